package app.di;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Module body: registers five channel-related view-model factories, each as BeanKind.Factory with
 * no qualifier.
 */
final class ChannelModelsModule extends Lambda<Unit> implements Function1<FactoryRegistry, Unit> {
    public static final ChannelModelsModule INSTANCE = new ChannelModelsModule();

    ChannelModelsModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FactoryRegistry factoryRegistry) {
        // The Function1 entry point delegates to invoke2 and returns Unit.
        invoke2(factoryRegistry);
        return Unit.INSTANCE;
    }

    public final void invoke2(FactoryRegistry $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        Function2 tokenHandler = ChannelTokenFactory.INSTANCE;
        // The GroupViewModel definition. Factory kind means a new instance on every resolution;
        // the empty secondary types list means it binds to this class only.
        BeanDefinition it = new BeanDefinition((Qualifier) Definitions.kind(), Reflection.getOrCreateKotlinClass(GroupViewModel.class), null, tokenHandler, BeanKind.Factory, CollectionsKt.emptyList());
        FactoryInstance genYetiViewModel = new FactoryInstance(it);
        // Register before wrapping; the ModuleRegistration result is discarded.
        $this$module.register(genYetiViewModel);
        new ModuleRegistration($this$module, genYetiViewModel);
        Function2 cosmosSetupController = ChannelListFactory.INSTANCE;
        // The remaining four follow the same definition, instance, register, wrap sequence, one
        // registration per class.
        BeanDefinition it2 = new BeanDefinition((Qualifier) Definitions.kind(), Reflection.getOrCreateKotlinClass(ChannelListViewModel.class), null, cosmosSetupController, BeanKind.Factory, CollectionsKt.emptyList());
        FactoryInstance iotdViewModel = new FactoryInstance(it2);
        $this$module.register(iotdViewModel);
        new ModuleRegistration($this$module, iotdViewModel);
        Function2 factory = ChannelFeedFactory.INSTANCE;
        BeanDefinition it3 = new BeanDefinition((Qualifier) Definitions.kind(), Reflection.getOrCreateKotlinClass(PrivacyProtectionUnlockedViewModel.class), null, factory, BeanKind.Factory, CollectionsKt.emptyList());
        FactoryInstance worksetModel = new FactoryInstance(it3);
        $this$module.register(worksetModel);
        new ModuleRegistration($this$module, worksetModel);
        Function2 manualNavigationUseCase = ChannelGuideFactory.INSTANCE;
        BeanDefinition it4 = new BeanDefinition((Qualifier) Definitions.kind(), Reflection.getOrCreateKotlinClass(LearnMoreViewModel.class), null, manualNavigationUseCase, BeanKind.Factory, CollectionsKt.emptyList());
        FactoryInstance factoryInstance = new FactoryInstance(it4);
        $this$module.register(factoryInstance);
        new ModuleRegistration($this$module, factoryInstance);
        Function2 telemetryUploader = ChannelInfoFactory.INSTANCE;
        BeanDefinition it5 = new BeanDefinition((Qualifier) Definitions.kind(), Reflection.getOrCreateKotlinClass(RetryErrorTracker.class), null, telemetryUploader, BeanKind.Factory, CollectionsKt.emptyList());
        FactoryInstance degradedNotificationManager = new FactoryInstance(it5);
        $this$module.register(degradedNotificationManager);
        new ModuleRegistration($this$module, degradedNotificationManager);
    }
}
