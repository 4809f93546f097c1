package app.di;

/**
 * Builds a new ProductFeatureHandler each time it is asked, using the ProductFeatures resolved
 * from the scope.
 */
final class ProductFeatureHandlerFactory extends LambdaBase implements Function2 {
    public static final ProductFeatureHandlerFactory INSTANCE = new ProductFeatureHandlerFactory();

    ProductFeatureHandlerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope4 scope4 = (Scope4) obj;
        ParametersProvider.ParameterList parameterList = (ParametersProvider.ParameterList) obj2;
        Intrinsics.checkNotNullParameter(scope4, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Fails if no ProductFeatures is bound in the resolving scope.
        return new ProductFeatureHandler((ProductFeatures) scope4.resolve(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }
}
