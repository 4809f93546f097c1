package app.di;

final class ErrorIgnorer extends FunctionReference2 implements Function1 {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Exception) obj, "");
        return Unit.INSTANCE;
    }

    ErrorIgnorer() {
        super(1);
    }
}
