package app.di;

final class ExceptionRethrower extends LambdaBase implements Function1 {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Exception) obj;
        Intrinsics.checkNotNullParameter(th, "");
        throw rethrowUnchecked(th);
    }

    ExceptionRethrower() {
        super(1);
    }


    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
