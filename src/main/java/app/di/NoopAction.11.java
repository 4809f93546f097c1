package app.di;

final class NoopAction extends LambdaBase implements Function0 {

    public static final NoopAction INSTANCE;

    static {
        NoopAction lambdaLinked = new NoopAction();
        INSTANCE = lambdaLinked;
    }

    NoopAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
