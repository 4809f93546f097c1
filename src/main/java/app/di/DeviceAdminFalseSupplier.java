package app.di;

final class DeviceAdminFalseSupplier extends LambdaBase implements Function0 {
    public static final DeviceAdminFalseSupplier INSTANCE;

    static {
        INSTANCE = new DeviceAdminFalseSupplier();
    }

    DeviceAdminFalseSupplier() {
        super(0);
    }

    public final Object invoke() {
        return Boolean.FALSE;
    }
}
