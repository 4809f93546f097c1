package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.createMediaMetadata(); the private
 * constructor makes INSTANCE the only object.
 */
public final class MediaMetadataSupplier implements ValueSupplier2 {
    public static final MediaMetadataSupplier INSTANCE;

    static {
        INSTANCE = new MediaMetadataSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return ProxyFactory.createMediaMetadata();
    }

    private MediaMetadataSupplier() {
        super();
    }
}
