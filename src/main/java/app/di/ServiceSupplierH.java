package app.di;

/**
 * Singleton supplier whose get() returns FlagWrapperC.getFlagH(), cast to int and boxed as an
 * Integer.
 */
public final class ServiceSupplierH implements ValueSupplier2 {
    public static final ServiceSupplierH INSTANCE;

    static {
        INSTANCE = new ServiceSupplierH();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return (int) FlagWrapperC.getFlagH();
    }

    private ServiceSupplierH() {
        super();
    }
}
