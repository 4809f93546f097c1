/*
 * Module body for the loginless SMS flow, registering six root-scope factory definitions. Five are
 * backed by separate factory lambdas, and the view model by a private static method referenced as
 * a Function2. All are Kind.Factory with no qualifier and no secondary types, so each Scope.get
 * builds a new object and looks its dependencies up again. Registration order does not drive
 * resolution, because lookups run only when an instance is requested.
 */
package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class ReportModule extends Lambda implements Function1 {
    public static final ReportModule INSTANCE = new ReportModule();

    ReportModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module factoryRegistry = (Module) obj;
        // A null module fails here, before any definition is indexed.
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        FactoryInstanceFactory provider = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProductFeatureHandler.class), null, ProductFeatureHandlerFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider);
        new Pair<>(factoryRegistry, provider);
        FactoryInstanceFactory provider2 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginlessSmsAction.class), null, LoginlessSmsActionFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider2);
        new Pair<>(factoryRegistry, provider2);
        // This type is bound to ServiceStateHolderFactory, which returns a
        // SetLoginlessSmsFeatureIgnoredUseCase over ServiceController2. Both
        // ObserveLoginlessSmsStateUseCase and the view model resolve this type, and each gets its
        // own instance.
        FactoryInstanceFactory provider3 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SetLoginlessSmsFeatureIgnoredUseCase.class), null, ServiceStateHolderFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider3);
        new Pair<>(factoryRegistry, provider3);
        FactoryInstanceFactory provider4 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ObserveLoginlessSmsStateUseCase.class), null, ObserveLoginlessSmsStateUseCaseFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider4);
        new Pair<>(factoryRegistry, provider4);
        // ActivateSmsRetrieverUseCase comes from ForegroundControllerFactory. Among these
        // definitions, only the view model below uses it.
        FactoryInstanceFactory provider5 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActivateSmsRetrieverUseCase.class), null, ForegroundControllerFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider5);
        new Pair<>(factoryRegistry, provider5);
        // The loginless SMS screen's view model, over the use cases above (no other module defines it).
        FactoryInstanceFactory provider6 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginlessSmsViewModel.class), null, (Function2) ReportModule::createLoginlessSmsViewModel, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider6);
        new Pair<>(factoryRegistry, provider6);
        return Unit.INSTANCE;
    }

    /**
     * Builds the view model from five lookups made in constructor order. Because these are factory
     * definitions, one call yields two separate SetLoginlessSmsFeatureIgnoredUseCase instances:
     * one inside ObserveLoginlessSmsStateUseCase and one passed directly here.
     */
    private static Object createLoginlessSmsViewModel(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The parameters are only null-checked and never read, so callers need not pass any.
        Intrinsics.checkNotNullParameter(paramsArg, "it");
        return new LoginlessSmsViewModel((ObserveLoginlessSmsStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObserveLoginlessSmsStateUseCase.class), null, null), (ActivateSmsRetrieverUseCase) scope.get(Reflection.getOrCreateKotlinClass(ActivateSmsRetrieverUseCase.class), null, null), (AdvanceLaunchTargetUseCase) scope.get(Reflection.getOrCreateKotlinClass(AdvanceLaunchTargetUseCase.class), null, null), (SetLoginlessSmsFeatureIgnoredUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetLoginlessSmsFeatureIgnoredUseCase.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
