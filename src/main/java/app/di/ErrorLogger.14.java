package app.di;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object error) {
        Intrinsics.checkNotNullParameter((Exception) error, "");
        return Unit.INSTANCE;
    }
}
