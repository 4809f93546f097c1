/*
 * Singleton ValueSupplier2 whose get returns ProxyFactory.getTransactValue() unchanged.
 */
package app.di;

public final class TransactSupplier implements ValueSupplier2 {
    public static final TransactSupplier INSTANCE = new TransactSupplier();

    @Override // app.di.ValueSupplier2
    public final Object get() {
        FlagCache helper = EventFlags.flagCache;
        return ProxyFactory.getTransactValue();
    }

    private TransactSupplier() {
    }
}
