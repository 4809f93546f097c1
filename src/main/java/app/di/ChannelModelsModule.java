/*
 * Koin module body that wires five channel view models to their factory singletons. For each one
 * it builds a BeanDefinition keyed by the view model class in the root scope and wraps it in a
 * FactoryInstanceFactory. It then indexes that wrapper into the module passed in. Nothing is
 * created at registration time; the factory functions run only when Koin is asked for the type.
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

/**
 * Module body: registers five channel-related view-model factories, each as Kind.Factory with
 * no qualifier.
 */
final class ChannelModelsModule extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Stateless shared body, so applying it to a module more than once repeats the same five
     * registrations.
     */
    public static final ChannelModelsModule INSTANCE = new ChannelModelsModule();

    ChannelModelsModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Module factoryRegistry) {
        // Function1 entry point; the work is in invoke2 and the Unit result only satisfies the
        // Kotlin function type.
        invoke2(factoryRegistry);
        return Unit.INSTANCE;
    }

    public final void invoke2(Module $this$module) {
        // The module must be non-null; the check throws before any definition is built.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        Function2 tokenHandler = ChannelTokenFactory.INSTANCE;
        // Root-scope qualifier, primary type GroupViewModel, no named qualifier, the token factory
        // as body, Kind.Factory, and no secondary types. So only a request for GroupViewModel
        // itself finds this entry.
        BeanDefinition it = new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GroupViewModel.class), null, tokenHandler, Kind.Factory, CollectionsKt.emptyList());
        // The instance factory holds the definition and calls its body on each resolution, because
        // the kind is Factory.
        FactoryInstanceFactory genYetiViewModel = new FactoryInstanceFactory(it);
        // Register before wrapping; the Pair result is discarded.
        $this$module.indexPrimaryType(genYetiViewModel);
        new Pair($this$module, genYetiViewModel);
        // The remaining four registrations repeat the same three steps, changing only the factory
        // singleton and the view model class it produces.
        Function2 cosmosSetupController = ChannelListFactory.INSTANCE;
        BeanDefinition it2 = new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VpnPurchasedViewModel.class), null, cosmosSetupController, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory iotdViewModel = new FactoryInstanceFactory(it2);
        $this$module.indexPrimaryType(iotdViewModel);
        new Pair($this$module, iotdViewModel);
        Function2 factory = ChannelFeedFactory.INSTANCE;
        BeanDefinition it3 = new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PrivacyProtectionUnlockedViewModel.class), null, factory, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory worksetModel = new FactoryInstanceFactory(it3);
        $this$module.indexPrimaryType(worksetModel);
        new Pair($this$module, worksetModel);
        Function2 manualNavigationUseCase = ChannelGuideFactory.INSTANCE;
        BeanDefinition it4 = new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LearnMoreViewModel.class), null, manualNavigationUseCase, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory(it4);
        $this$module.indexPrimaryType(factoryInstance);
        new Pair($this$module, factoryInstance);
        // Last registration: RetryErrorTracker is built by ChannelInfoFactory. Adding a new view
        // model means adding another definition, wrapper and index call in the same pattern.
        Function2 telemetryUploader = ChannelInfoFactory.INSTANCE;
        BeanDefinition it5 = new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RetryErrorTracker.class), null, telemetryUploader, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory degradedNotificationManager = new FactoryInstanceFactory(it5);
        $this$module.indexPrimaryType(degradedNotificationManager);
        new Pair($this$module, degradedNotificationManager);
    }
}
