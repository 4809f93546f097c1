package app.di;

/**
 * Builds a new AdminRequestHandler each time it is asked, using the DeviceAdmin resolved from the
 * scope.
 */
final class AdminRequestHandlerFactory extends LambdaBase implements Function2 {
    public static final AdminRequestHandlerFactory INSTANCE = new AdminRequestHandlerFactory();

    AdminRequestHandlerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope4 scope4 = (Scope4) obj;
        ParametersProvider.ParameterList parameterList = (ParametersProvider.ParameterList) obj2;
        Intrinsics.checkNotNullParameter(scope4, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Fails if no DeviceAdmin is bound in the resolving scope.
        return new AdminRequestHandler((DeviceAdmin) scope4.resolve(Reflection.getOrCreateKotlinClass(DeviceAdmin.class), null, null));
    }
}
