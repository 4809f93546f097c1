package app.di;

final class AccessibilityExceptionToFalse extends LambdaBase implements Function1 {
    public static final AccessibilityExceptionToFalse INSTANCE;

    static {
        INSTANCE = new AccessibilityExceptionToFalse();
    }

    AccessibilityExceptionToFalse() {
        super(1);
    }

    public final Object invoke(Object o) {
        return Boolean.FALSE;
    }
}
