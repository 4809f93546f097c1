/*
 * Singleton supplier whose get() returns the result of ProxyFactory.getBinder(); the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class BinderSupplier implements ValueSupplier2 {
    public static final BinderSupplier INSTANCE;

    static {
        INSTANCE = new BinderSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return ProxyFactory.getBinder();
    }

    private BinderSupplier() {
        super();
    }
}
