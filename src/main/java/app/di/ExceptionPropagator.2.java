package app.di;

final class ExceptionPropagator extends FunctionBase implements UnaryCall {
    public static final ExceptionPropagator INSTANCE = new ExceptionPropagator();

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        NullChecks.checkParameter(exc, "");
        throw sneakyThrow(exc);
    }

    ExceptionPropagator() {
        super(1);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
