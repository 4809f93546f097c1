package app.di;

// Singleton lambda
final class FalseSupplier
        extends LambdaBase
        implements Function0 {

    /**
     * Shared fallback that yields false when no value was produced.
     */
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    FalseSupplier() {
        super(0);
    }

}
