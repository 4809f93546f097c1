package app.di;

/**
 * Maps any exception to false, so the multiple-consent flag defaults to off.
 */
final class ExceptionFalseFunction extends LambdaBase implements UnaryFunction {
    public static final ExceptionFalseFunction INSTANCE = new ExceptionFalseFunction();

    @Override
    public final Object invoke(Object it) {
        Checks.checkNotNullParameter((Exception) it, "it");
        return Boolean.FALSE;
    }

    ExceptionFalseFunction() {
        super(1);
    }
}
