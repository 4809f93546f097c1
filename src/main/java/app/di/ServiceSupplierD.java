package app.di;

/**
 * Singleton supplier whose get() returns FlagWrapperC.createFlagD(); the private constructor makes
 * INSTANCE the only object.
 */
public final class ServiceSupplierD implements ValueSupplier2 {
    public static final ServiceSupplierD INSTANCE;

    static {
        INSTANCE = new ServiceSupplierD();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return FlagWrapperC.createFlagD();
    }

    private ServiceSupplierD() {
        super();
    }
}
