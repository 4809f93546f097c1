package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.getQueueCount(), cast to int and boxed as an
 * Integer.
 */
public final class QueueChangedSupplier implements ValueSupplier2 {
    public static final QueueChangedSupplier INSTANCE;

    static {
        INSTANCE = new QueueChangedSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return (int) ProxyFactory.getQueueCount();
    }

    private QueueChangedSupplier() {
        super();
    }
}
