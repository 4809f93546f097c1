package app.di;

final class DeviceAdminEnabledMapper extends LambdaBase implements Function1 {
    public static final DeviceAdminEnabledMapper INSTANCE;

    static {
        INSTANCE = new DeviceAdminEnabledMapper();
    }

    DeviceAdminEnabledMapper() {
        super(1);
    }

    public final Object invoke(Object o) {
        return (Boolean) ResultExtensions.fold((Result)o, BooleanNegation.INSTANCE, DeviceAdminExceptionToFalse.INSTANCE, DeviceAdminFalseSupplier.INSTANCE);
    }
}
