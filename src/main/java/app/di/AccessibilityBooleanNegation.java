package app.di;

final class AccessibilityBooleanNegation extends LambdaBase implements Function1 {
    public static final AccessibilityBooleanNegation INSTANCE;

    static {
        INSTANCE = new AccessibilityBooleanNegation();
    }

    AccessibilityBooleanNegation() {
        super(1);
    }

    public final Object invoke(Object o) {
        return !((Boolean)o).booleanValue();
    }
}
