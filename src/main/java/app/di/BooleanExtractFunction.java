package app.di;

/**
 * Unboxes the success value; a null value would throw on unboxing.
 */
final class BooleanExtractFunction extends LambdaBase implements UnaryFunction {
    public static final BooleanExtractFunction INSTANCE = new BooleanExtractFunction();

    @Override
    public final Object invoke(Object allowed) {
        return ((Boolean) allowed).booleanValue();
    }

    BooleanExtractFunction() {
        super(1);
    }
}
