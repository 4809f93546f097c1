package app.di;

/**
 * Builds a new AppStateUpdater per lookup over the AppStateRepository resolved from the calling
 * scope.
 */
final class AppStateUpdaterFactory extends LambdaBase implements Function2 {
    public static final AppStateUpdaterFactory INSTANCE = new AppStateUpdaterFactory();

    AppStateUpdaterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object p2) {
        DependencyScope $this$factory2 = (DependencyScope) $this$factory;
        Parameters.ParameterList it = (Parameters.ParameterList) p2;
        Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        KClass clazz$iv = Reflection.getOrCreateKotlinClass(AppStateRepository.class);
        // This fails if the scope has no unnamed AppStateRepository binding.
        return new AppStateUpdater((AppStateRepository) $this$factory2.get(clazz$iv, null, null));
    }
}
