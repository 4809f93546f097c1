package app.di;

final class ErrorConsumer extends LambdaBase implements Function1 {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((Exception)o, "");
        return Unit.INSTANCE;
    }

    ErrorConsumer() {
        super(1);
    }
}
