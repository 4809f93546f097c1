package app.di;

public final class CancelAllCountSupplier implements ValueSupplier2 {
    public static final CancelAllCountSupplier INSTANCE;

    static {
        INSTANCE = new CancelAllCountSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        // The count is cast to int and boxed as an Integer.
        return (int) ProxyFactory.getCancelAllCount();
    }

    private CancelAllCountSupplier() {
        super();
    }
}
