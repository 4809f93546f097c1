package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.createIcon(), cast to int and boxed as an
 * Integer.
 */
public final class IconSupplier implements ValueSupplier2 {
    public static final IconSupplier INSTANCE;

    static {
        INSTANCE = new IconSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return (int) ProxyFactory.createIcon();
    }

    private IconSupplier() {
        super();
    }
}
