package app.di;

/**
 * Supplies false when the in-product result is missing.
 */
final class FalseSupplier extends LambdaBase implements NullaryFunction {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    FalseSupplier() {
        super(0);
    }
}
