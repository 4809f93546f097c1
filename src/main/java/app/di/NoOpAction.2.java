package app.di;

final class NoOpAction extends LambdaBase implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }
}
