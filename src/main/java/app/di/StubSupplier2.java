/*
 * Singleton ValueSupplier2 whose get returns ProxyFactory.getStub() unchanged.
 */
package app.di;

public final class StubSupplier2 implements ValueSupplier2 {
    public static final StubSupplier2 INSTANCE = new StubSupplier2();

    @Override // app.di.ValueSupplier2
    public final Object get() {
        FlagCache helper = EventFlags.flagCache;
        return ProxyFactory.getStub();
    }

    private StubSupplier2() {
    }
}
