/*
 * Stateless shared function that returns its Boolean argument by value; SubscriptionResultMapper
 * uses it as the success branch of a Result fold.
 */
package app.di;

final class BooleanUnboxer extends kotlin.jvm.internal.Lambda<java.lang.Boolean> implements kotlin.jvm.functions.Function1<java.lang.Boolean, java.lang.Boolean> {
    public static final BooleanUnboxer INSTANCE;

    BooleanUnboxer() {
        super(1);
    }

    static {
        INSTANCE = new BooleanUnboxer();
    }

    @Override
    public final Boolean invoke(Boolean value) {
        // The argument is unboxed and reboxed, so a null argument throws NullPointerException
        // here.
        return value.booleanValue();
    }
}
