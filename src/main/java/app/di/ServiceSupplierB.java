package app.di;

/**
 * Singleton supplier whose get() returns FlagWrapperC.createFlagB(); the private constructor makes
 * INSTANCE the only object.
 */
public final class ServiceSupplierB implements ValueSupplier2 {
    public static final ServiceSupplierB INSTANCE;

    static {
        INSTANCE = new ServiceSupplierB();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return FlagWrapperC.createFlagB();
    }

    private ServiceSupplierB() {
        super();
    }
}
