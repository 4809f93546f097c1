package app.di;

final class ErrorIgnorer extends LambdaBase implements Function1{
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    ErrorIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        Intrinsics.checkNotNullParameter((Exception)error, "");
        return Unit.INSTANCE;
    }
}
