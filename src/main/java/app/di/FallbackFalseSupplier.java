package app.di;

final class FallbackFalseSupplier extends LambdaBase implements Function0 {
    public static final FallbackFalseSupplier INSTANCE = new FallbackFalseSupplier();

    FallbackFalseSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
