package app.di;

/**
 * Builds a new HasBuildConfigAction each time it is asked, using the ProductFeatures resolved from
 * the same scope.
 */
final class HasBuildConfigActionFactory extends LambdaBase implements Function2 {
    public static final HasBuildConfigActionFactory INSTANCE = new HasBuildConfigActionFactory();

    HasBuildConfigActionFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope4 scope4 = (Scope4) obj;
        ParametersProvider.ParameterList parameterList = (ParametersProvider.ParameterList) obj2;
        Intrinsics.checkNotNullParameter(scope4, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Fails if no ProductFeatures is bound in the resolving scope.
        return new HasBuildConfigAction((ProductFeatures) scope4.resolve(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }
}
