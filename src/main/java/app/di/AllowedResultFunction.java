package app.di;

/**
 * Maps the in-product tracking Result to a Boolean; an error or a missing value becomes false.
 */
final class AllowedResultFunction extends LambdaBase implements UnaryFunction {
    public static final AllowedResultFunction INSTANCE = new AllowedResultFunction();

    @Override
    public final Object invoke(Object allowed) {
        Result result = (Result) allowed;
        // A null Result is rejected before dispatch.
        Checks.checkNotNull(result, "allowed");
        return (Boolean) ResultDispatcher2.dispatch(result, (UnaryFunction) BooleanExtractFunction.INSTANCE, (UnaryFunction) ExceptionToFalseFunction.INSTANCE, (NullaryFunction) FalseSupplier.INSTANCE);
    }

    AllowedResultFunction() {
        super(1);
    }
}
