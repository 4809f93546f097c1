package app.di;

/**
 * Module body that registers two per-call factories. Both of their factories depend on bindings
 * that are declared outside this module.
 */
final class ExtraModule extends LambdaBase implements Function1 {
    public static final ExtraModule INSTANCE = new ExtraModule();

    ExtraModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        FactoryRegistry factoryRegistry = (FactoryRegistry) obj;
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        // HasBuildConfigAction needs ProductFeatures to be bound somewhere in the resolving scope.
        FactoryProvider provider = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(HasBuildConfigAction.class), null, HasBuildConfigActionFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider);
        new ModuleEntry<>(factoryRegistry, provider);
        // FeedbackStopAction needs FeedbackSender to be bound somewhere in the resolving scope.
        FactoryProvider provider2 = new FactoryProvider<>(new FactoryDefinition<>(ScopeTable.getRootQualifier(), Reflection.getOrCreateKotlinClass(FeedbackStopAction.class), null, FeedbackStopActionFactory.INSTANCE, BeanKind.Factory, EmptyListSingleton.INSTANCE));
        factoryRegistry.register(provider2);
        new ModuleEntry<>(factoryRegistry, provider2);
        return Unit.INSTANCE;
    }
}
