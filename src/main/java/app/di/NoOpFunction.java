package app.di;

final class NoOpFunction extends LambdaBase implements Function0 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpFunction() {
        super(0);
    }
}
