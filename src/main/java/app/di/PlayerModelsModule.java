/*
 * Koin module body that registers six player-related view models and presenters as factory
 * definitions in the root scope. For each, it pairs a stateless factory singleton with the target
 * class in a BeanDefinition. It wraps that in a FactoryInstanceFactory and indexes it by primary
 * type in the module passed in. Instances are built only when Koin resolves the type, each time
 * anew.
 */
package app.di;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

final class PlayerModelsModule extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Shared, field-free instance; applying it to a module adds the same six definitions each
     * time.
     */
    public static final PlayerModelsModule INSTANCE = new PlayerModelsModule();

    PlayerModelsModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Module factoryRegistry) {
        // Kotlin Function1 entry; invoke2 does the registration and Unit is returned to fit the
        // function type.
        invoke2(factoryRegistry);
        return Unit.INSTANCE;
    }

    public final void invoke2(Module $this$module) {
        // A null module throws before any definition is created.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        Function2 vpnPermiisionViewModel = PlayerControlsFactory.INSTANCE;
        // Kind.Factory means each lookup calls the factory anew. There is no named qualifier
        // and the secondary types list is empty, so only LiteModeViewModel resolves it.
        BeanDefinition it = new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LiteModeViewModel.class), null, vpnPermiisionViewModel, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory appConnected = new FactoryInstanceFactory(it);
        // The registry must hold the instance before the Pair wrapper is made around
        // it.
        $this$module.indexPrimaryType(appConnected);
        new Pair($this$module, appConnected);
        // ProtectedModeInstructionsViewModel is registered with PlayerQueueFactory as its body,
        // with the same root qualifier, Factory kind and empty secondary types.
        Function2 seedHandler = PlayerQueueFactory.INSTANCE;
        BeanDefinition it2 = new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProtectedModeInstructionsViewModel.class), null, seedHandler, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory licenseHandler = new FactoryInstanceFactory(it2);
        $this$module.indexPrimaryType(licenseHandler);
        new Pair($this$module, licenseHandler);
        // InstructionsViewModel is built by PlayerStateFactory.
        Function2 protectionController = PlayerStateFactory.INSTANCE;
        BeanDefinition it3 = new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InstructionsViewModel.class), null, protectionController, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory livePruningController = new FactoryInstanceFactory(it3);
        $this$module.indexPrimaryType(livePruningController);
        new Pair($this$module, livePruningController);
        // The presenter class is built by PlayerPlaybackFactory; it is resolved by its own class
        // like the view models.
        Function2 vodPruningController = PlayerPlaybackFactory.INSTANCE;
        BeanDefinition it4 = new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HuaweiUltraPowerPresenter.class), null, vodPruningController, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory(it4);
        $this$module.indexPrimaryType(factoryInstance);
        new Pair($this$module, factoryInstance);
        // VpnPermissionViewModel is built by PlayerSessionFactory.
        Function2 cosmosController = PlayerSessionFactory.INSTANCE;
        BeanDefinition it5 = new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VpnPermissionViewModel.class), null, cosmosController, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory privacySeedHandler = new FactoryInstanceFactory(it5);
        $this$module.indexPrimaryType(privacySeedHandler);
        new Pair($this$module, privacySeedHandler);
        // The background-restriction dialog's view model (no module file registered it).
        FactoryInstanceFactory backgroundRestriction = new FactoryInstanceFactory(new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BackgroundRestrictionViewModel.class), null, BackgroundRestrictionViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        // Indexed by BackgroundRestrictionViewModel only, so lookups by a supertype do not reach
        // it.
        $this$module.indexPrimaryType(backgroundRestriction);
        new Pair($this$module, backgroundRestriction);
    }
}
