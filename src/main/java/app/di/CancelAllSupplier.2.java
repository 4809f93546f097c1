package app.di;

public final class CancelAllSupplier implements ValueSupplier2 {
    public static final CancelAllSupplier INSTANCE;

    static {
        INSTANCE = new CancelAllSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        // The count is cast to int and boxed as an Integer.
        return (int) ProxyFactory.getCancelAllCount();
    }

    private CancelAllSupplier() {
        super();
    }
}
