package app.di;

final class ErrorLogger extends LambdaBase implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final Object invoke(final Object p1) {
        Intrinsics.checkNotNullParameter((Exception) p1, "");
        return Unit.INSTANCE;
    }

    ErrorLogger() {
        super(1);
    }
}
