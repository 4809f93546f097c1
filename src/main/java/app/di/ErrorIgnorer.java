package app.di;

final class ErrorIgnorer extends LambdaBase implements Function1 {
    public static final ErrorIgnorer instance = new ErrorIgnorer();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Exception) obj, "");
        return Unit.INSTANCE;
    }

    ErrorIgnorer() {
        super(1);
    }
}
