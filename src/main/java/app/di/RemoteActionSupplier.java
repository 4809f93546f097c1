/*
 * Singleton ValueSupplier2 returning ProxyFactory.getRemoteActionValue() cast to int and boxed as
 * an Integer.
 */
package app.di;

public final class RemoteActionSupplier implements ValueSupplier2 {
    public static final RemoteActionSupplier INSTANCE = new RemoteActionSupplier();

    @Override // app.di.ValueSupplier2
    public final Object get() {
        FlagCache helper = EventFlags.flagCache;
        return Integer.valueOf((int) ProxyFactory.getRemoteActionValue());
    }

    private RemoteActionSupplier() {
    }
}
