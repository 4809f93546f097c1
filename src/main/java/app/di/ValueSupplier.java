package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.getValue(); the private constructor makes
 * INSTANCE the only object.
 */
public final class ValueSupplier implements ValueSupplier2 {
    public static final ValueSupplier INSTANCE;

    static {
        INSTANCE = new ValueSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return ProxyFactory.getValue();
    }

    private ValueSupplier() {
        super();
    }
}
