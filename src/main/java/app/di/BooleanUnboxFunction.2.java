package app.di;

/**
 * Unboxes the success value; a null value would throw on unboxing.
 */
final class BooleanUnboxFunction extends LambdaBase implements UnaryFunction {
    public static final BooleanUnboxFunction INSTANCE = new BooleanUnboxFunction();

    @Override
    public final Object invoke(Object it) {
        return ((Boolean) it).booleanValue();
    }

    BooleanUnboxFunction() {
        super(1);
    }
}
