/*
 * Koin module body that adds five Factory definitions to the root scope, each keyed by a view
 * model class with no qualifier and an empty secondary type list. AntivirusSettingsViewModel,
 * FinderViewModel, PrivacySettingsViewModel, SettingsMainViewModel and TrustedWifiViewModel map to
 * SettingsPrivacyFactory, FirstViewModelFactory, SecondViewModelFactory, SettingsMainFactory and
 * SettingsAccountFactory respectively. Koin calls invoke with the Module being assembled, and each
 * block builds a BeanDefinition, wraps it in a FactoryInstanceFactory and indexes it. No view
 * model is created until one is requested.
 */
package app.di;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class ViewModelModule2 extends Lambda implements Function1 {
    public static final ViewModelModule2 INSTANCE = new ViewModelModule2();

    @Override
    public final Object invoke(Object obj) {
        Module factoryRegistry = (Module) obj;
        // A null Module aborts the call before any of the five registrations.
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        // Each view model is registered as a factory definition in the root scope.
        Function2 antivirusSettingsDefinition = SettingsPrivacyFactory.INSTANCE;
        ScopeRegistry.Companion antivirusSettingsCompanion = ScopeRegistry.Companion;
        // The root scope qualifier makes the definition belong to Koin's root scope.
        Qualifier antivirusSettingsScopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind antivirusSettingsKind = Kind.Factory;
        // With no secondary types, the view model can be resolved only by its exact class.
        List antivirusSettingsSecondaryTypes = (List) EmptyList.INSTANCE;
        KClass antivirusSettingsType = Reflection.getOrCreateKotlinClass(AntivirusSettingsViewModel.class);
        // The null third argument is the qualifier, so a request must carry no qualifier to match
        // this entry.
        BeanDefinition antivirusSettingsBean = new BeanDefinition<>(antivirusSettingsScopeQualifier, antivirusSettingsType, null, antivirusSettingsDefinition, antivirusSettingsKind, antivirusSettingsSecondaryTypes);
        FactoryInstanceFactory antivirusSettingsFactory = new FactoryInstanceFactory<>(antivirusSettingsBean);
        // The factory is filed under a key built from class, qualifier and scope qualifier, and
        // nothing is instantiated here.
        factoryRegistry.indexPrimaryType(antivirusSettingsFactory);
        new Pair<>(factoryRegistry, antivirusSettingsFactory);
        // FinderViewModel is registered the same way and built by FirstViewModelFactory.
        Function2 finderDefinition = FirstViewModelFactory.INSTANCE;
        ScopeRegistry.Companion finderCompanion = ScopeRegistry.Companion;
        Qualifier finderScopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind finderKind = Kind.Factory;
        List finderSecondaryTypes = (List) EmptyList.INSTANCE;
        KClass finderType = Reflection.getOrCreateKotlinClass(FinderViewModel.class);
        BeanDefinition finderBean = new BeanDefinition<>(finderScopeQualifier, finderType, null, finderDefinition, finderKind, finderSecondaryTypes);
        FactoryInstanceFactory finderFactory = new FactoryInstanceFactory<>(finderBean);
        factoryRegistry.indexPrimaryType(finderFactory);
        new Pair<>(factoryRegistry, finderFactory);
        // PrivacySettingsViewModel uses SecondViewModelFactory as its definition.
        Function2 privacySettingsDefinition = SecondViewModelFactory.INSTANCE;
        ScopeRegistry.Companion privacySettingsCompanion = ScopeRegistry.Companion;
        Qualifier privacySettingsScopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind privacySettingsKind = Kind.Factory;
        List privacySettingsSecondaryTypes = (List) EmptyList.INSTANCE;
        KClass privacySettingsType = Reflection.getOrCreateKotlinClass(PrivacySettingsViewModel.class);
        BeanDefinition privacySettingsBean = new BeanDefinition<>(privacySettingsScopeQualifier, privacySettingsType, null, privacySettingsDefinition, privacySettingsKind, privacySettingsSecondaryTypes);
        FactoryInstanceFactory privacySettingsFactory = new FactoryInstanceFactory<>(privacySettingsBean);
        factoryRegistry.indexPrimaryType(privacySettingsFactory);
        new Pair<>(factoryRegistry, privacySettingsFactory);
        // SettingsMainViewModel is backed by SettingsMainFactory and keyed by its own class.
        Function2 settingsMainDefinition = SettingsMainFactory.INSTANCE;
        ScopeRegistry.Companion settingsMainCompanion = ScopeRegistry.Companion;
        Qualifier settingsMainScopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind settingsMainKind = Kind.Factory;
        List settingsMainSecondaryTypes = (List) EmptyList.INSTANCE;
        KClass settingsMainType = Reflection.getOrCreateKotlinClass(SettingsMainViewModel.class);
        BeanDefinition settingsMainBean = new BeanDefinition<>(settingsMainScopeQualifier, settingsMainType, null, settingsMainDefinition, settingsMainKind, settingsMainSecondaryTypes);
        FactoryInstanceFactory settingsMainFactory = new FactoryInstanceFactory<>(settingsMainBean);
        factoryRegistry.indexPrimaryType(settingsMainFactory);
        new Pair<>(factoryRegistry, settingsMainFactory);
        // The key for this block is TrustedWifiViewModel, even though the locals are named
        // settingsAccount. Resolution goes by the class passed to getOrCreateKotlinClass, never by
        // local names.
        Function2 settingsAccountDefinition = SettingsAccountFactory.INSTANCE;
        ScopeRegistry.Companion settingsAccountCompanion = ScopeRegistry.Companion;
        Qualifier settingsAccountScopeQualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
        Kind settingsAccountKind = Kind.Factory;
        List settingsAccountSecondaryTypes = (List) EmptyList.INSTANCE;
        KClass settingsAccountType = Reflection.getOrCreateKotlinClass(TrustedWifiViewModel.class);
        BeanDefinition settingsAccountBean = new BeanDefinition<>(settingsAccountScopeQualifier, settingsAccountType, null, settingsAccountDefinition, settingsAccountKind, settingsAccountSecondaryTypes);
        FactoryInstanceFactory settingsAccountFactory = new FactoryInstanceFactory<>(settingsAccountBean);
        factoryRegistry.indexPrimaryType(settingsAccountFactory);
        new Pair<>(factoryRegistry, settingsAccountFactory);
        // Returning Unit ends the builder, and all five factories sit in the module, ready once
        // Koin loads it.
        return Unit.INSTANCE;
    }

    ViewModelModule2() {
        // The arity of 1 matches invoke's single Module argument.
        super(1);
    }
}
