package app.di;

final class UnitResultSupplier extends LambdaBase implements Function0 {
    public static final UnitResultSupplier INSTANCE = new UnitResultSupplier();

    UnitResultSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
