package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.createControllerCallback(); the private
 * constructor leaves INSTANCE as its only instance.
 */
public final class ControllerCallbackSupplier implements ValueSupplier2 {
    public static final ControllerCallbackSupplier INSTANCE;

    static {
        INSTANCE = new ControllerCallbackSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return ProxyFactory.createControllerCallback();
    }

    private ControllerCallbackSupplier() {
        super();
    }
}
