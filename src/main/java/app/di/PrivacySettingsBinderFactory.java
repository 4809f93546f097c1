package app.di;

/**
 * Builds a new PrivacySettingsBinder per lookup, wrapping the AppStateRepository resolved from the
 * calling scope.
 */
final class PrivacySettingsBinderFactory extends LambdaBase implements Function2 {
    public static final PrivacySettingsBinderFactory INSTANCE = new PrivacySettingsBinderFactory();

    PrivacySettingsBinderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object p2) {
        DependencyScope $this$factory2 = (DependencyScope) $this$factory;
        Parameters.ParameterList it = (Parameters.ParameterList) p2;
        Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        KClass clazz$iv = Reflection.getOrCreateKotlinClass(AppStateRepository.class);
        // Which repository instance is shared depends on how AppStateRepository is bound, not on
        // this factory.
        return new PrivacySettingsBinder((AppStateRepository) $this$factory2.get(clazz$iv, null, null));
    }
}
