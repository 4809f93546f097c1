package app.di;

/**
 * Maps a Result to a Boolean; an error or a missing value becomes false.
 */
final class ResultToBooleanFunction extends LambdaBase implements UnaryFunction {
    public static final ResultToBooleanFunction INSTANCE = new ResultToBooleanFunction();

    @Override
    public final Object invoke(Object it) {
        Result result = (Result) it;
        // A null Result is rejected before dispatch.
        Checks.checkNotNull(result, "result");
        return (Boolean) ResultDispatcher2.dispatch(result, (UnaryFunction) BooleanUnboxFunction.INSTANCE, (UnaryFunction) ExceptionFalseFunction.INSTANCE, (NullaryFunction) FalseBooleanSupplier.INSTANCE);
    }

    ResultToBooleanFunction() {
        super(1);
    }
}
