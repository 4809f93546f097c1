package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.readValue(); the private constructor makes
 * INSTANCE the only object.
 */
public final class ReadSupplier implements ValueSupplier2 {
    public static final ReadSupplier INSTANCE;

    static {
        INSTANCE = new ReadSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return ProxyFactory.readValue();
    }

    private ReadSupplier() {
        super();
    }
}
