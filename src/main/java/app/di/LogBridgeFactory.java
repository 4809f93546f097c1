package app.di;

/**
 * Builds a new LogBridge per lookup, wrapping the AppStateRepository that the calling scope
 * resolves.
 */
final class LogBridgeFactory extends LambdaBase implements Function2 {
    public static final LogBridgeFactory INSTANCE = new LogBridgeFactory();

    LogBridgeFactory() {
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
        return new LogBridge((AppStateRepository) $this$factory2.get(clazz$iv, null, null));
    }
}
