package app.di;

/**
 * Singleton supplier whose get() returns FlagWrapperC.createFlagStub(); the private constructor
 * makes INSTANCE the only object.
 */
public final class StubSupplier implements ValueSupplier2 {
    public static final StubSupplier INSTANCE;

    static {
        INSTANCE = new StubSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return FlagWrapperC.createFlagStub();
    }

    private StubSupplier() {
        super();
    }
}
