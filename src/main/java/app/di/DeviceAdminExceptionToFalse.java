package app.di;

final class DeviceAdminExceptionToFalse extends LambdaBase implements Function1 {
    public static final DeviceAdminExceptionToFalse INSTANCE;

    static {
        INSTANCE = new DeviceAdminExceptionToFalse();
    }

    DeviceAdminExceptionToFalse() {
        super(1);
    }

    public final Object invoke(Object o) {
        return Boolean.FALSE;
    }
}
