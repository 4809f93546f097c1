package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.getDefaultValue(); the private constructor
 * keeps INSTANCE as its only instance.
 */
public final class DefaultImplSupplier implements ValueSupplier2 {
    public static final DefaultImplSupplier INSTANCE;

    static {
        INSTANCE = new DefaultImplSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return ProxyFactory.getDefaultValue();
    }

    private DefaultImplSupplier() {
        super();
    }
}
