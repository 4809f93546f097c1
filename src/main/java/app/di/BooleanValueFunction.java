package app.di;

/**
 * Unboxes a successful Boolean result; a null value here would throw on unboxing.
 */
final class BooleanValueFunction extends LambdaBase implements UnaryFunction {
    public static final BooleanValueFunction INSTANCE = new BooleanValueFunction();

    @Override
    public final Object invoke(Object result) {
        return ((Boolean) result).booleanValue();
    }

    BooleanValueFunction() {
        super(1);
    }
}
