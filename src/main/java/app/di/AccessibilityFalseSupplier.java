package app.di;

final class AccessibilityFalseSupplier extends LambdaBase implements Function0 {
    public static final AccessibilityFalseSupplier INSTANCE;

    static {
        INSTANCE = new AccessibilityFalseSupplier();
    }

    AccessibilityFalseSupplier() {
        super(0);
    }

    public final Object invoke() {
        return Boolean.FALSE;
    }
}
