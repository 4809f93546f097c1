package app.di;

// No-op wrapper: returns Unit.INSTANCE
final class NoOpUnitSupplier
        extends LambdaBase
        implements Function0 {

    /**
     * Shared fallback that produces Unit and does nothing else.
     */
    public static final NoOpUnitSupplier INSTANCE = new NoOpUnitSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpUnitSupplier() {
        super(0);
    }

}
