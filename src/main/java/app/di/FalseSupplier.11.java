/*
 * Stateless zero-argument function returning false; SubscriptionResultMapper passes it as the
 * third function of its Result fold.
 */
package app.di;

final class FalseSupplier extends kotlin.jvm.internal.Lambda<java.lang.Boolean> implements kotlin.jvm.functions.Function0<java.lang.Boolean> {
    public static final FalseSupplier INSTANCE;

    FalseSupplier() {
        super(0);
    }

    static {
        INSTANCE = new FalseSupplier();
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
