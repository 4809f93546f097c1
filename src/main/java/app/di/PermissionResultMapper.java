package app.di;

final class PermissionResultMapper extends LambdaBase implements Function1 {
    public static final PermissionResultMapper INSTANCE;

    static {
        INSTANCE = new PermissionResultMapper();
    }

    PermissionResultMapper() {
        super(1);
    }

    public final Object invoke(Object o) {
        return (Boolean) ResultExtensions.fold((Result)o, BooleanIdentity.INSTANCE, ExceptionToFalse.INSTANCE, FalseSupplier.INSTANCE);
    }
}
