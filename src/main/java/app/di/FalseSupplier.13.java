package app.di;

final class FalseSupplier extends LambdaBase implements Function0 {
    public static final FalseSupplier INSTANCE;

    static {
        INSTANCE = new FalseSupplier();
    }

    FalseSupplier() {
        super(0);
    }

    public final Object invoke() {
        return Boolean.FALSE;
    }
}
