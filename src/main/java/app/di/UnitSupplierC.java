package app.di;

final class UnitSupplierC extends LambdaBase implements Function0 {
    public static final UnitSupplierC INSTANCE;

    static {
        INSTANCE = new UnitSupplierC();
    }

    @Override
    public final Object invoke() {
        return Unit.INotificationSideChannel;
    }

    UnitSupplierC() {
        super(0);
    }
}
