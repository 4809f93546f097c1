package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.createMediaDescription(); the private
 * constructor leaves INSTANCE as its only instance.
 */
public final class MediaDescriptionSupplier implements ValueSupplier2 {
    public static final MediaDescriptionSupplier INSTANCE;

    static {
        INSTANCE = new MediaDescriptionSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return ProxyFactory.createMediaDescription();
    }

    private MediaDescriptionSupplier() {
        super();
    }
}
