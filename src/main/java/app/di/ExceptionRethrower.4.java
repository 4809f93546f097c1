package app.di;

final class ExceptionRethrower extends FunctionBase implements UnaryCall {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        NullChecks.checkParameter(exc, "");
        throw sneakyThrow(exc);
    }

    ExceptionRethrower() {
        super(1);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
