package app.di;

/**
 * Supplies false when a Result carries no value.
 */
final class FalseBooleanSupplier extends LambdaBase implements NullaryFunction {
    public static final FalseBooleanSupplier INSTANCE = new FalseBooleanSupplier();

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    FalseBooleanSupplier() {
        super(0);
    }
}
