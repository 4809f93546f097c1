package app.di;

/**
 * Turns any exception into false, so an error never reads as "allowed".
 */
final class ExceptionIgnoringFunction extends LambdaBase implements UnaryFunction {
    public static final ExceptionIgnoringFunction INSTANCE = new ExceptionIgnoringFunction();

    @Override
    public final Object invoke(Object it) {
        Checks.checkNotNullParameter((Exception) it, "it");
        return Boolean.FALSE;
    }

    ExceptionIgnoringFunction() {
        super(1);
    }
}
