package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.createItemReceiver(); the private
 * constructor makes INSTANCE the only object.
 */
public final class ItemReceiverSupplier implements ValueSupplier2 {
    public static final ItemReceiverSupplier INSTANCE;

    static {
        INSTANCE = new ItemReceiverSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return ProxyFactory.createItemReceiver();
    }

    private ItemReceiverSupplier() {
        super();
    }
}
