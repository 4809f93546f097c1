package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.getWriteCount(), cast to int and boxed as an
 * Integer.
 */
public final class WriteSupplier implements ValueSupplier2 {
    public static final WriteSupplier INSTANCE;

    static {
        INSTANCE = new WriteSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return (int) ProxyFactory.getWriteCount();
    }

    private WriteSupplier() {
        super();
    }
}
