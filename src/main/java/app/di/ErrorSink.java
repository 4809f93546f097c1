package app.di;

final class ErrorSink extends LambdaBase implements Function1 {
    public static final ErrorSink INSTANCE = new ErrorSink();

    @Override
    public final Object invoke(Object input) {
        Intrinsics.checkNotNullParameter((Exception) input, "");
        return Unit.INSTANCE;
    }

    ErrorSink() {
        super(1);
    }
}
