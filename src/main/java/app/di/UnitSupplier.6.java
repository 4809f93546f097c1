package app.di;

final class UnitSupplier extends LambdaBase implements Function0 {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    UnitSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
