package app.di;

final class ExceptionToFalse extends LambdaBase implements Function1 {
    public static final ExceptionToFalse INSTANCE = new ExceptionToFalse();

    @Override
    public final Object invoke(Object arg) {
        Intrinsics.checkNotNullParameter((Exception) arg, "");
        return false;
    }

    ExceptionToFalse() {
        super(1);
    }
}
