package app.di;

/**
 * Singleton supplier whose get() returns ProxyFactory.createSearchResultReceiver(); the private
 * constructor leaves INSTANCE as its only instance.
 */
public final class SearchResultReceiverSupplier implements ValueSupplier2 {
    public static final SearchResultReceiverSupplier INSTANCE;

    static {
        INSTANCE = new SearchResultReceiverSupplier();
    }

    @Override
    public final Object get() {
        SupplierContext supplierContext = SupplierDefaults.CONTEXT;
        return ProxyFactory.createSearchResultReceiver();
    }

    private SearchResultReceiverSupplier() {
        super();
    }
}
