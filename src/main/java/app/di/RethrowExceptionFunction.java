package app.di;

/**
 * Used as the error branch of getEulaTerms, so a failed version lookup is thrown again instead of
 * being hidden.
 */
final class RethrowExceptionFunction extends LambdaBase implements UnaryFunction {
    public static final RethrowExceptionFunction INSTANCE = new RethrowExceptionFunction();

    @Override
    public final Object invoke(Object it) {
        try {
            Exception exception = (Exception) it;
            Checks.checkNotNullParameter(exception, "it");
            // The catch below passes this exception on unchanged, without wrapping it.
            throw exception;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    RethrowExceptionFunction() {
        super(1);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
