package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.getExtras(); the private constructor makes
 * INSTANCE the only object.
 */
public final class ExtrasChangedSupplier implements ValueSupplier2 {
    public static final ExtrasChangedSupplier INSTANCE;

    static {
        INSTANCE = new ExtrasChangedSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return ProxyFactory.getExtras();
    }

    private ExtrasChangedSupplier() {
        super();
    }
}
