package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.createMediaItem(); the private constructor
 * makes INSTANCE the only object.
 */
public final class MediaItemSupplier implements ValueSupplier2 {
    public static final MediaItemSupplier INSTANCE;

    static {
        INSTANCE = new MediaItemSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return ProxyFactory.createMediaItem();
    }

    private MediaItemSupplier() {
        super();
    }
}
