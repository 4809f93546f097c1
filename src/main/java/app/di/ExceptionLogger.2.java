package app.di;

final class ExceptionLogger extends LambdaBase implements Function1 {
    public static final ExceptionLogger INSTANCE;

    @Override
    public final Object invoke(Object x0) {
        Intrinsics.checkNotNullParameter((Exception) x0, "");
        return Unit.INSTANCE;
    }

    ExceptionLogger() {
        super(1);
    }

    static {
        ExceptionLogger exceptionLogger = new ExceptionLogger();
        INSTANCE = exceptionLogger;
    }
}
