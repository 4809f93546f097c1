package app.di;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Module body: registers five view-model factories on the given registry. Running it twice
 * registers each one again.
 */
final class PlayerModelsModule extends Lambda<Unit> implements Function1<FactoryRegistry, Unit> {
    public static final PlayerModelsModule INSTANCE = new PlayerModelsModule();

    PlayerModelsModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FactoryRegistry factoryRegistry) {
        // The Function1 entry point delegates and returns Unit, as a Kotlin lambda must.
        invoke2(factoryRegistry);
        return Unit.INSTANCE;
    }

    public final void invoke2(FactoryRegistry $this$module) {
        // Null check on the receiver, named after the Kotlin extension receiver.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        Function2 vpnPermiisionViewModel = PlayerControlsFactory.INSTANCE;
        // BeanKind.Factory means each lookup calls the factory anew. There is no named qualifier
        // and the secondary types list is empty, so only LiteModeViewModel resolves it.
        BeanDefinition it = new BeanDefinition((Qualifier) Definitions.kind(), Reflection.getOrCreateKotlinClass(LiteModeViewModel.class), null, vpnPermiisionViewModel, BeanKind.Factory, CollectionsKt.emptyList());
        FactoryInstance appConnected = new FactoryInstance(it);
        // The registry must hold the instance before the ModuleRegistration wrapper is made around
        // it.
        $this$module.register(appConnected);
        // The wrapper is not kept; only its construction with registry and instance matters here.
        new ModuleRegistration($this$module, appConnected);
        Function2 seedHandler = PlayerQueueFactory.INSTANCE;
        // The same pattern as above for each view model: definition, instance, register, wrap.
        // Each class is registered once in this module.
        BeanDefinition it2 = new BeanDefinition((Qualifier) Definitions.kind(), Reflection.getOrCreateKotlinClass(ProtectedModeInstructionsViewModel.class), null, seedHandler, BeanKind.Factory, CollectionsKt.emptyList());
        FactoryInstance licenseHandler = new FactoryInstance(it2);
        $this$module.register(licenseHandler);
        new ModuleRegistration($this$module, licenseHandler);
        Function2 protectionController = PlayerStateFactory.INSTANCE;
        BeanDefinition it3 = new BeanDefinition((Qualifier) Definitions.kind(), Reflection.getOrCreateKotlinClass(InstructionsViewModel.class), null, protectionController, BeanKind.Factory, CollectionsKt.emptyList());
        FactoryInstance livePruningController = new FactoryInstance(it3);
        $this$module.register(livePruningController);
        new ModuleRegistration($this$module, livePruningController);
        Function2 vodPruningController = PlayerPlaybackFactory.INSTANCE;
        BeanDefinition it4 = new BeanDefinition((Qualifier) Definitions.kind(), Reflection.getOrCreateKotlinClass(HuaweiUltraPowerPresenter.class), null, vodPruningController, BeanKind.Factory, CollectionsKt.emptyList());
        FactoryInstance factoryInstance = new FactoryInstance(it4);
        $this$module.register(factoryInstance);
        new ModuleRegistration($this$module, factoryInstance);
        Function2 cosmosController = PlayerSessionFactory.INSTANCE;
        BeanDefinition it5 = new BeanDefinition((Qualifier) Definitions.kind(), Reflection.getOrCreateKotlinClass(VpnPermissionViewModel.class), null, cosmosController, BeanKind.Factory, CollectionsKt.emptyList());
        FactoryInstance privacySeedHandler = new FactoryInstance(it5);
        $this$module.register(privacySeedHandler);
        new ModuleRegistration($this$module, privacySeedHandler);
    }
}
