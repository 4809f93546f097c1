package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.createStubProxy(); the private constructor
 * makes INSTANCE the only object.
 */
public final class StubProxySupplier implements ValueSupplier2 {
    public static final StubProxySupplier INSTANCE;

    static {
        INSTANCE = new StubProxySupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return ProxyFactory.createStubProxy();
    }

    private StubProxySupplier() {
        super();
    }
}
