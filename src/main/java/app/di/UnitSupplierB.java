package app.di;

final class UnitSupplierB extends LambdaBase implements Function0 {
    public static final UnitSupplierB INSTANCE = new UnitSupplierB();

    @Override
    public final Object invoke() {
        return Unit.INotificationSideChannel;
    }

    UnitSupplierB() {
        super(0);
    }
}
