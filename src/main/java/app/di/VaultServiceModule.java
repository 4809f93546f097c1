package app.di;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * Koin module body. It registers one singleton (ActionHandler) and, for each view model or action,
 * one factory definition. It returns Unit.
 */
final class VaultServiceModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final VaultServiceModule INSTANCE = new VaultServiceModule();

    VaultServiceModule() {
        super(1);
    }

    @Override
    public Unit invoke(Module factoryRegistry) {
        // The receiver is the Module being filled; a null module throws here, before anything is
        // registered.
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        // Kind.Singleton with SingleInstanceFactory means one ActionHandler per scope root, built
        // lazily on first get unless queued for eager creation below. Empty secondary-types list:
        // it is only resolvable as ActionHandler.
        SingleInstanceFactory actionHandlerFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActionHandler.class), null, ActionHandlerProvider.INSTANCE, Kind.Singleton, (List) EmptyList.INSTANCE));
        // The definition is added to the module's index under its class; a second definition for
        // the same class would collide with this one.
        factoryRegistry.indexPrimaryType(actionHandlerFactory);
        // Singletons are queued for creation at start when the module asks for it
        if (factoryRegistry.get_createdAtStart()) {
            // Only singletons are added to the eager list; factory definitions are never queued
            // because they create a new object on every request.
            factoryRegistry.getEagerInstances().add(actionHandlerFactory);
        }
        // The Pair is built and discarded; it has no effect on registration.
        new Pair<>(factoryRegistry, actionHandlerFactory);
        // Each entry from here on is Kind.Factory, so every scope.get call runs its provider again
        // and returns a fresh instance. All use the same scope qualifier from ScopeRegistry.Companion.getRootScopeQualifier() and no
        // named qualifier.
        FactoryInstanceFactory entryCacheFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EntryCache.class), null, ViewModelDefinition13.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(entryCacheFactory);
        new Pair<>(factoryRegistry, entryCacheFactory);
        FactoryInstanceFactory vaultViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VaultViewModel.class), null, ViewModelDefinition16.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(vaultViewModelFactory);
        new Pair<>(factoryRegistry, vaultViewModelFactory);
        FactoryInstanceFactory getStartedViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetStartedViewModel.class), null, ViewModelDefinition18.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(getStartedViewModelFactory);
        new Pair<>(factoryRegistry, getStartedViewModelFactory);
        FactoryInstanceFactory masterPasswordViewModel2Factory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MasterPasswordViewModel2.class), null, ViewModelDefinition19.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(masterPasswordViewModel2Factory);
        new Pair<>(factoryRegistry, masterPasswordViewModel2Factory);
        FactoryInstanceFactory confirmMasterPasswordViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfirmMasterPasswordViewModel.class), null, ViewModelDefinition17.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(confirmMasterPasswordViewModelFactory);
        new Pair<>(factoryRegistry, confirmMasterPasswordViewModelFactory);
        FactoryInstanceFactory changePasswordViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), null, ViewModelDefinition20.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(changePasswordViewModelFactory);
        new Pair<>(factoryRegistry, changePasswordViewModelFactory);
        FactoryInstanceFactory masterPasswordViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MasterPasswordViewModel.class), null, ViewModelDefinition23.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(masterPasswordViewModelFactory);
        new Pair<>(factoryRegistry, masterPasswordViewModelFactory);
        FactoryInstanceFactory syncCodeViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncCodeViewModel.class), null, ViewModelDefinition24.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(syncCodeViewModelFactory);
        new Pair<>(factoryRegistry, syncCodeViewModelFactory);
        FactoryInstanceFactory foregroundViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ForegroundViewModel.class), null, ForegroundViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(foregroundViewModelFactory);
        new Pair<>(factoryRegistry, foregroundViewModelFactory);
        // The SyncDevicesController definition uses PairViewModelProvider; the provider names do
        // not always match the type they build.
        FactoryInstanceFactory syncDevicesControllerFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncDevicesController.class), null, PairViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(syncDevicesControllerFactory);
        new Pair<>(factoryRegistry, syncDevicesControllerFactory);
        FactoryInstanceFactory syncCodePresenterFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncCodePresenter.class), null, ViewModelDefinition1.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(syncCodePresenterFactory);
        new Pair<>(factoryRegistry, syncCodePresenterFactory);
        FactoryInstanceFactory syncViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UnlockViewModel.class), null, ViewModelDefinition2.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(syncViewModelFactory);
        new Pair<>(factoryRegistry, syncViewModelFactory);
        FactoryInstanceFactory seventeenDependencyViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SecuritySettingsViewModel.class), null, SeventeenDependencyViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(seventeenDependencyViewModelFactory);
        new Pair<>(factoryRegistry, seventeenDependencyViewModelFactory);
        // AutofillSetupViewModel is built by CancelViewModelProvider.
        FactoryInstanceFactory autofillSetupViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AutofillSetupViewModel.class), null, CancelViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(autofillSetupViewModelFactory);
        new Pair<>(factoryRegistry, autofillSetupViewModelFactory);
        FactoryInstanceFactory sevenDependencyViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RecoveryCodePasswordViewModel.class), null, SevenDependencyViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(sevenDependencyViewModelFactory);
        new Pair<>(factoryRegistry, sevenDependencyViewModelFactory);
        FactoryInstanceFactory recoveryCodeViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RecoveryCodeViewModel.class), null, ViewModelDefinition10.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(recoveryCodeViewModelFactory);
        new Pair<>(factoryRegistry, recoveryCodeViewModelFactory);
        // AutoLockController is built by FourDependencyViewModelProvider. Its ActionHandler
        // dependency needs the singleton registered above in the same module.
        FactoryInstanceFactory autoLockControllerFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AutoLockController.class), null, FourDependencyViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(autoLockControllerFactory);
        new Pair<>(factoryRegistry, autoLockControllerFactory);
        FactoryInstanceFactory recoverMasterPasswordViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RecoverMasterPasswordViewModel.class), null, ViewModelDefinition14.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(recoverMasterPasswordViewModelFactory);
        new Pair<>(factoryRegistry, recoverMasterPasswordViewModelFactory);
        FactoryInstanceFactory clipboardViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClipboardViewModel.class), null, ViewModelDefinition12.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(clipboardViewModelFactory);
        new Pair<>(factoryRegistry, clipboardViewModelFactory);
        FactoryInstanceFactory iconCustomiseViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconCustomiseViewModel.class), null, ViewModelDefinition15.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(iconCustomiseViewModelFactory);
        new Pair<>(factoryRegistry, iconCustomiseViewModelFactory);
        // The last definition. The order of registration does not decide resolution order; lookups
        // happen lazily when each provider runs.
        FactoryInstanceFactory cancelAutoLockTimerActionFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CancelAutoLockTimerAction.class), null, ViewModelDefinition11.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(cancelAutoLockTimerActionFactory);
        new Pair<>(factoryRegistry, cancelAutoLockTimerActionFactory);
        // The Kotlin module DSL expects Unit; returning Unit.INSTANCE ends the registration.
        return Unit.INSTANCE;
    }
}
