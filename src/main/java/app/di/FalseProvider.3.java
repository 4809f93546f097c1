package app.di;

final class FalseProvider extends LambdaBase implements Function0 {
    public static final FalseProvider INSTANCE;

    static {
        FalseProvider falseProvider = new FalseProvider();
        INSTANCE = falseProvider;
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    FalseProvider() {
        super(0);
    }
}
