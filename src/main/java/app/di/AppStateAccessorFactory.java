package app.di;

/**
 * Builds a new AppStateAccessor per lookup, wrapping the AppStateRepository resolved from the
 * calling scope.
 */
final class AppStateAccessorFactory extends LambdaBase implements Function2 {
    public static final AppStateAccessorFactory INSTANCE = new AppStateAccessorFactory();

    AppStateAccessorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object p2) {
        DependencyScope $this$factory2 = (DependencyScope) $this$factory;
        Parameters.ParameterList it = (Parameters.ParameterList) p2;
        Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        KClass clazz$iv = Reflection.getOrCreateKotlinClass(AppStateRepository.class);
        // The parameter list is checked for null but never read; only the scope provides the
        // dependency.
        return new AppStateAccessor((AppStateRepository) $this$factory2.get(clazz$iv, null, null));
    }
}
