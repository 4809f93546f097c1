package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.createDefaultCount(), cast to int and boxed
 * as an Integer.
 */
public final class DefaultCountSupplier implements ValueSupplier2 {
    public static final DefaultCountSupplier INSTANCE;

    static {
        INSTANCE = new DefaultCountSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return (int) ProxyFactory.createDefaultCount();
    }

    private DefaultCountSupplier() {
        super();
    }
}
