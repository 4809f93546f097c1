package app.di;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.di.ivf;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * Koin module body. It registers one singleton (ActionHandler) and, for each view model or action,
 * one factory definition. It returns Unit.
 */
final class ServiceModule extends Lambda implements Function1<Module, Unit> {
    public static final ServiceModule INSTANCE = new ServiceModule();

    ServiceModule() {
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
        SingleInstanceFactory actionHandlerFactory = new SingleInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(ActionHandler.class), null, ActionHandlerProvider.INSTANCE, Kind.Singleton, (List) EmptyList.INSTANCE));
        // The definition is added to the module's index under its class; a second definition for
        // the same class would collide with this one.
        factoryRegistry.setServiceForeground(actionHandlerFactory);
        // Singletons are queued for creation at start when the module asks for it
        if (factoryRegistry.stopServiceToken) {
            // Only singletons are added to the eager list; factory definitions are never queued
            // because they create a new object on every request.
            factoryRegistry.IActivityManager.add(actionHandlerFactory);
        }
        // The Pair is built and discarded; it has no effect on registration.
        new Pair<>(factoryRegistry, actionHandlerFactory);
        // Each entry from here on is Kind.Factory, so every scope.get call runs its provider again
        // and returns a fresh instance. All use the same scope qualifier from ivf.cancel() and no
        // named qualifier.
        FactoryInstanceFactory entryCacheFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(EntryCache.class), null, EntryCacheProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(entryCacheFactory);
        new Pair<>(factoryRegistry, entryCacheFactory);
        FactoryInstanceFactory vaultViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(VaultViewModel.class), null, VaultViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(vaultViewModelFactory);
        new Pair<>(factoryRegistry, vaultViewModelFactory);
        FactoryInstanceFactory getStartedViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(GetStartedViewModel.class), null, GetStartedViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(getStartedViewModelFactory);
        new Pair<>(factoryRegistry, getStartedViewModelFactory);
        FactoryInstanceFactory masterPasswordViewModel2Factory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(MasterPasswordViewModel2.class), null, MasterPasswordViewModel2Provider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(masterPasswordViewModel2Factory);
        new Pair<>(factoryRegistry, masterPasswordViewModel2Factory);
        FactoryInstanceFactory confirmMasterPasswordViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(ConfirmMasterPasswordViewModel.class), null, ConfirmMasterPasswordViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(confirmMasterPasswordViewModelFactory);
        new Pair<>(factoryRegistry, confirmMasterPasswordViewModelFactory);
        FactoryInstanceFactory changePasswordViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), null, ChangePasswordViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(changePasswordViewModelFactory);
        new Pair<>(factoryRegistry, changePasswordViewModelFactory);
        FactoryInstanceFactory masterPasswordViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(MasterPasswordViewModel.class), null, MasterPasswordViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(masterPasswordViewModelFactory);
        new Pair<>(factoryRegistry, masterPasswordViewModelFactory);
        FactoryInstanceFactory syncCodeViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(SyncCodeViewModel.class), null, SyncCodeViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(syncCodeViewModelFactory);
        new Pair<>(factoryRegistry, syncCodeViewModelFactory);
        FactoryInstanceFactory foregroundViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(ForegroundViewModel.class), null, ForegroundViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(foregroundViewModelFactory);
        new Pair<>(factoryRegistry, foregroundViewModelFactory);
        // The SyncDevicesController definition uses PairViewModelProvider; the provider names do
        // not always match the type they build.
        FactoryInstanceFactory syncDevicesControllerFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(SyncDevicesController.class), null, PairViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(syncDevicesControllerFactory);
        new Pair<>(factoryRegistry, syncDevicesControllerFactory);
        FactoryInstanceFactory syncCodePresenterFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(SyncCodePresenter.class), null, SyncCodePresenterProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(syncCodePresenterFactory);
        new Pair<>(factoryRegistry, syncCodePresenterFactory);
        FactoryInstanceFactory syncViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(SyncViewModel.class), null, SyncViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(syncViewModelFactory);
        new Pair<>(factoryRegistry, syncViewModelFactory);
        FactoryInstanceFactory seventeenDependencyViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(SeventeenDependencyViewModel.class), null, SeventeenDependencyViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(seventeenDependencyViewModelFactory);
        new Pair<>(factoryRegistry, seventeenDependencyViewModelFactory);
        // AutofillSetupViewModel is built by CancelViewModelProvider.
        FactoryInstanceFactory autofillSetupViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(AutofillSetupViewModel.class), null, CancelViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(autofillSetupViewModelFactory);
        new Pair<>(factoryRegistry, autofillSetupViewModelFactory);
        FactoryInstanceFactory sevenDependencyViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(SevenDependencyViewModel.class), null, SevenDependencyViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(sevenDependencyViewModelFactory);
        new Pair<>(factoryRegistry, sevenDependencyViewModelFactory);
        FactoryInstanceFactory recoveryCodeViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(RecoveryCodeViewModel.class), null, RecoveryCodeViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(recoveryCodeViewModelFactory);
        new Pair<>(factoryRegistry, recoveryCodeViewModelFactory);
        // AutoLockController is built by FourDependencyViewModelProvider. Its ActionHandler
        // dependency needs the singleton registered above in the same module.
        FactoryInstanceFactory autoLockControllerFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(AutoLockController.class), null, FourDependencyViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(autoLockControllerFactory);
        new Pair<>(factoryRegistry, autoLockControllerFactory);
        FactoryInstanceFactory recoverMasterPasswordViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(RecoverMasterPasswordViewModel.class), null, RecoverMasterPasswordViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(recoverMasterPasswordViewModelFactory);
        new Pair<>(factoryRegistry, recoverMasterPasswordViewModelFactory);
        FactoryInstanceFactory clipboardViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(ClipboardViewModel.class), null, ClipboardViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(clipboardViewModelFactory);
        new Pair<>(factoryRegistry, clipboardViewModelFactory);
        FactoryInstanceFactory iconCustomiseViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(IconCustomiseViewModel.class), null, IconCustomiseViewModelProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(iconCustomiseViewModelFactory);
        new Pair<>(factoryRegistry, iconCustomiseViewModelFactory);
        // The last definition. The order of registration does not decide resolution order; lookups
        // happen lazily when each provider runs.
        FactoryInstanceFactory cancelAutoLockTimerActionFactory = new FactoryInstanceFactory(new BeanDefinition(ivf.cancel(), Reflection.getOrCreateKotlinClass(CancelAutoLockTimerAction.class), null, CancelAutoLockTimerActionProvider.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.setServiceForeground(cancelAutoLockTimerActionFactory);
        new Pair<>(factoryRegistry, cancelAutoLockTimerActionFactory);
        // The Kotlin module DSL expects Unit; returning Unit.INSTANCE ends the registration.
        return Unit.INSTANCE;
    }
}
