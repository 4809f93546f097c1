package app.di;

final class FalseSupplier extends LambdaBase implements Function0 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Object invoke() {
        return false;
    }

    FalseSupplier() {
        super(0);
    }
}
