package app.di;

// Singleton lambda
final class UnitResultSupplier
        extends LambdaBase
        implements Function0 {

    /**
     * Shared fallback yielding Unit when nothing else is produced.
     */
    public static final UnitResultSupplier INSTANCE = new UnitResultSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitResultSupplier() {
        super(0);
    }

}
