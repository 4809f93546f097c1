/*
 * Singleton ValueSupplier2 returning ProxyFactory.getSessionReadyValue() cast to int and boxed as
 * an Integer.
 */
package app.di;

public final class SessionReadySupplier implements ValueSupplier2 {
    public static final SessionReadySupplier INSTANCE = new SessionReadySupplier();

    @Override // app.di.ValueSupplier2
    public final Object get() {
        FlagCache helper = EventFlags.flagCache;
        return Integer.valueOf((int) ProxyFactory.getSessionReadyValue());
    }

    private SessionReadySupplier() {
    }
}
