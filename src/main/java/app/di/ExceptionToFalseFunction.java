package app.di;

/**
 * Maps any exception to false, so product tracking defaults to off.
 */
final class ExceptionToFalseFunction extends LambdaBase implements UnaryFunction {
    public static final ExceptionToFalseFunction INSTANCE = new ExceptionToFalseFunction();

    @Override
    public final Object invoke(Object it) {
        Checks.checkNotNullParameter((Exception) it, "it");
        return Boolean.FALSE;
    }

    ExceptionToFalseFunction() {
        super(1);
    }
}
