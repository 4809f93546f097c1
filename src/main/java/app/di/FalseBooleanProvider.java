package app.di;

/**
 * Supplies false when the tracking result is missing.
 */
final class FalseBooleanProvider extends LambdaBase implements NullaryFunction {
    public static final FalseBooleanProvider INSTANCE = new FalseBooleanProvider();

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    FalseBooleanProvider() {
        super(0);
    }
}
