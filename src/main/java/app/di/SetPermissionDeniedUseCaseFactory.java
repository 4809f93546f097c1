package app.di;

/**
 * Builds a new SetPermissionDeniedUseCase each time it is asked, backed by the FileStore resolved
 * from the scope.
 */
final class SetPermissionDeniedUseCaseFactory extends LambdaBase implements Function2 {
    public static final SetPermissionDeniedUseCaseFactory INSTANCE = new SetPermissionDeniedUseCaseFactory();

    SetPermissionDeniedUseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope4 scope4 = (Scope4) obj;
        ParametersProvider.ParameterList parameterList = (ParametersProvider.ParameterList) obj2;
        Intrinsics.checkNotNullParameter(scope4, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Fails if no FileStore is bound in the resolving scope.
        return new SetPermissionDeniedUseCase((FileStore) scope4.resolve(Reflection.getOrCreateKotlinClass(FileStore.class), null, null));
    }
}
