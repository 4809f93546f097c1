package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.getRepeatMode(); the private constructor
 * makes INSTANCE the only object.
 */
public final class RepeatModeSupplier implements ValueSupplier2 {
    public static final RepeatModeSupplier INSTANCE;

    static {
        INSTANCE = new RepeatModeSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return ProxyFactory.getRepeatMode();
    }

    private RepeatModeSupplier() {
        super();
    }
}
