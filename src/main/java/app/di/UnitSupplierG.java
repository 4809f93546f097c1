package app.di;

final class UnitSupplierG extends LambdaBase implements Function0 {
    public static final UnitSupplierG INSTANCE = new UnitSupplierG();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitSupplierG() {
        super(0);
    }
}
