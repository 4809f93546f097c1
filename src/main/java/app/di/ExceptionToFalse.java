package app.di;

final class ExceptionToFalse extends LambdaBase implements Function1 {
    public static final ExceptionToFalse INSTANCE;

    static {
        INSTANCE = new ExceptionToFalse();
    }

    ExceptionToFalse() {
        super(1);
    }

    public final Object invoke(Object o) {
        return Boolean.FALSE;
    }
}
