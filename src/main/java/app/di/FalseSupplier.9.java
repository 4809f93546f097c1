package app.di;

final class FalseSupplier extends LambdaBase implements Function0 {
    public final static FalseSupplier INSTANCE;

    public Object invoke() {
        // Used as the fallback when no result is available, so that case counts as false.
        return Boolean.valueOf(false);
    }

    FalseSupplier() {
        super(0);
    }

    static {
        FalseSupplier obj = new FalseSupplier();
        INSTANCE = obj;
    }
}
