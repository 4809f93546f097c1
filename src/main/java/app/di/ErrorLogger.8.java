package app.di;

final class ErrorLogger extends LambdaBase implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Exception) obj, "");
        return Unit.INSTANCE;
    }

    ErrorLogger() {
        super(1);
    }
}
