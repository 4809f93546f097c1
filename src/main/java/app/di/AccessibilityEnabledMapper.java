package app.di;

final class AccessibilityEnabledMapper extends LambdaBase implements Function1 {
    public static final AccessibilityEnabledMapper INSTANCE;

    static {
        INSTANCE = new AccessibilityEnabledMapper();
    }

    AccessibilityEnabledMapper() {
        super(1);
    }

    public final Object invoke(Object o) {
        return (Boolean) ResultExtensions.fold((Result)o, AccessibilityBooleanNegation.INSTANCE, AccessibilityExceptionToFalse.INSTANCE, AccessibilityFalseSupplier.INSTANCE);
    }
}
