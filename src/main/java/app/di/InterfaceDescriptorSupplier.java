package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.getDescriptor(); the private constructor
 * leaves INSTANCE as its only instance.
 */
public final class InterfaceDescriptorSupplier implements ValueSupplier2 {
    public static final InterfaceDescriptorSupplier INSTANCE;

    static {
        INSTANCE = new InterfaceDescriptorSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return ProxyFactory.getDescriptor();
    }

    private InterfaceDescriptorSupplier() {
        super();
    }
}
