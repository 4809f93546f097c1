package app.di;

/**
 * Supplies "" when no EULA version exists; callers treat it as empty.
 */
final class EmptyStringSupplier extends LambdaBase implements NullaryFunction {
    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier();

    EmptyStringSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "";
    }
}
