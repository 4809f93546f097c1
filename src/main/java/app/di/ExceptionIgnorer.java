package app.di;

final class ExceptionIgnorer extends FunctionReference2 implements Function1 {
    public static final ExceptionIgnorer INSTANCE = new ExceptionIgnorer();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Exception) obj, "");
        return Unit.INSTANCE;
    }

    ExceptionIgnorer() {
        super(1);
    }
}
