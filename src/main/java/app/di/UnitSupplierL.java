package app.di;

final class UnitSupplierL extends LambdaBase implements Function0 {
    public static final UnitSupplierL INSTANCE = new UnitSupplierL();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitSupplierL() {
        super(0);
    }
}
