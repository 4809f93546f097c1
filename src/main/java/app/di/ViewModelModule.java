/*
 * Fills a Koin Module with eight factory definitions, each backed by one of the factory function
 * singletons in this package. AppModules2 creates an empty Module and passes it to invoke. For
 * each type, the code wraps a BeanDefinition in a FactoryInstanceFactory and indexes it on the
 * module under its primary type. Because every definition has Kind.Factory, each later lookup of
 * one of these types calls its factory function again and gets a new object.
 */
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
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

final class ViewModelModule extends Lambda implements Function1 {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    ViewModelModule() {
        // Arity 1: the only argument is the Module being filled.
        super(1);
    }

    @Override
    public final Object invoke(Object o1) {
        Module module = (Module) o1;
        // AppModules2 always passes a freshly created Module; a null argument throws here before
        // anything is registered.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ComposeViewModelFactory composeViewModelFactory = (ComposeViewModelFactory) ComposeViewModelFactory.INSTANCE;
        // The definition is tied to the root scope qualifier, is keyed by the ServiceStateUpdater
        // class with no qualifier, and has an empty secondary-type list. It is therefore found
        // only when that exact class is requested, not through a supertype or interface.
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ServiceStateUpdater.class), null, composeViewModelFactory, Kind.Factory, (List) EmptyList.INSTANCE));
        // Indexing stores the factory under a key built from the class, the qualifier and the
        // scope. Another unqualified definition of the same type in a loaded module would target
        // the same key.
        module.indexPrimaryType(factoryInstance);
        new Pair<>(module, factoryInstance);
        MessagesViewModelFactory messagesViewModelFactory = (MessagesViewModelFactory) MessagesViewModelFactory.INSTANCE;
        FactoryInstanceFactory factoryInstance2 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PrivacyVpnViewModel.class), null, messagesViewModelFactory, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(factoryInstance2);
        new Pair<>(module, factoryInstance2);
        // PeopleDevicesViewModelFactory backs PeopleDevicesViewModel here, and
        // ProfileViewModelDefinition backs PasswordVaultViewModel below. Each definition binds a
        // type to whatever its function returns, so keep each pair matched when editing.
        PeopleDevicesViewModelFactory settingsViewModelFactory = (PeopleDevicesViewModelFactory) PeopleDevicesViewModelFactory.INSTANCE;
        FactoryInstanceFactory factoryInstance3 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PeopleDevicesViewModel.class), null, settingsViewModelFactory, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(factoryInstance3);
        new Pair<>(module, factoryInstance3);
        ProfileViewModelDefinition profileViewModelFactory = (ProfileViewModelDefinition) ProfileViewModelDefinition.INSTANCE;
        FactoryInstanceFactory factoryInstance4 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PasswordVaultViewModel.class), null, profileViewModelFactory, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(factoryInstance4);
        new Pair<>(module, factoryInstance4);
        ConnectionsViewModelFactory connectionsViewModelFactory = (ConnectionsViewModelFactory) ConnectionsViewModelFactory.INSTANCE;
        FactoryInstanceFactory factoryInstance5 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PrivacyViewModel3.class), null, connectionsViewModelFactory, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(factoryInstance5);
        new Pair<>(module, factoryInstance5);
        InboxViewModelFactory inboxViewModelFactory = (InboxViewModelFactory) InboxViewModelFactory.INSTANCE;
        FactoryInstanceFactory factoryInstance6 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IdMonitoringViewModel.class), null, inboxViewModelFactory, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(factoryInstance6);
        new Pair<>(module, factoryInstance6);
        // The registered type is UserTaskCardViewModel. The lookup key comes from the class in the
        // definition, not from the local variable's name.
        UserTaskCardViewModelFactory searchViewModelFactory = (UserTaskCardViewModelFactory) UserTaskCardViewModelFactory.INSTANCE;
        FactoryInstanceFactory factoryInstance7 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UserTaskCardViewModel.class), null, searchViewModelFactory, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(factoryInstance7);
        new Pair<>(module, factoryInstance7);
        // This factory needs only two dependencies, but it is still a factory definition, so each
        // request builds a new TestingOptionsViewModel.
        NotificationsViewModelFactory notificationsViewModelFactory = (NotificationsViewModelFactory) NotificationsViewModelFactory.INSTANCE;
        FactoryInstanceFactory factoryInstance8 = new FactoryInstanceFactory<>(new BeanDefinition<>((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TestingOptionsViewModel.class), null, notificationsViewModelFactory, Kind.Factory, (List) EmptyList.INSTANCE));
        module.indexPrimaryType(factoryInstance8);
        new Pair<>(module, factoryInstance8);
        // Returns Unit to satisfy Function1; AppModules2 ignores the result and keeps using the
        // module it passed in.
        return Unit.INSTANCE;
    }
}
