package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.createRating(); the private constructor
 * makes INSTANCE the only object.
 */
public final class RatingSupplier implements ValueSupplier2 {
    public static final RatingSupplier INSTANCE;

    static {
        INSTANCE = new RatingSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return ProxyFactory.createRating();
    }

    private RatingSupplier() {
        super();
    }
}
