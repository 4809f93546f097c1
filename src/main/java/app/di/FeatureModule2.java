/*
 * Registers eight definitions in a Koin module, all of kind Factory in the root scope with no
 * qualifier, so every lookup builds a new instance through the matching builder object. Each block
 * repeats one recipe: take the builder's shared INSTANCE, build a BeanDefinition keyed by a class,
 * wrap it in a FactoryInstanceFactory, and index it under that class. The key is the class a
 * builder actually constructs, which its name need not suggest; for example,
 * ProfileViewModelFactory is bound to AccessibilitySettingsViewModel. Callers must request that
 * key class.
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
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

final class FeatureModule2 extends Lambda implements Function1{

    public static final FeatureModule2 INSTANCE = new FeatureModule2();

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PlayerViewModelFactory playerViewModelFactory = PlayerViewModelFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion = ScopeRegistry.Companion;
        Qualifier qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();

        // Kind.Factory paired with FactoryInstanceFactory means no caching: every get for
        // PlayerViewModel invokes the builder again, so two callers never share one instance
        // through this definition.
        Kind kind = Kind.Factory;
        List emptyList = EmptyList.INSTANCE;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(PlayerViewModel.class);

        // Passing the class as primary type with an empty secondary list binds the definition to
        // PlayerViewModel only. A lookup by a supertype or interface will not find it.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, orCreateKotlinClass, null, playerViewModelFactory, kind, emptyList);
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory<>(beanDefinition);
        // Indexing stores the factory in the module's mapping under a key formed from class,
        // qualifier and scope qualifier. Without this call the definition is built but never found
        // by lookups.
        module.indexPrimaryType((InstanceFactory) factoryInstance);
        new Pair<>(module, factoryInstance);
        // ProfileViewModelFactory constructs AccessibilitySettingsViewModel, so that class is the
        // key for this block.
        ProfileViewModelFactory profileViewModelFactory = ProfileViewModelFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion2 = ScopeRegistry.Companion;
        Qualifier qualifier2 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();

        Kind kind2 = Kind.Factory;
        List emptyList2 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(AccessibilitySettingsViewModel.class);

        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier2, orCreateKotlinClass2, null, profileViewModelFactory, kind2, emptyList2);
        FactoryInstanceFactory factoryInstance2 = new FactoryInstanceFactory<>(beanDefinition2);
        module.indexPrimaryType((InstanceFactory) factoryInstance2);
        new Pair<>(module, factoryInstance2);
        // HistoryViewModelFactory constructs AppControlPermissionViewModel, which becomes the
        // lookup key here.
        HistoryViewModelFactory historyViewModelFactory = HistoryViewModelFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion3 = ScopeRegistry.Companion;
        Qualifier qualifier3 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();

        Kind kind3 = Kind.Factory;
        List emptyList3 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(AppControlPermissionViewModel.class);

        BeanDefinition beanDefinition3 = new BeanDefinition<>(qualifier3, orCreateKotlinClass3, null, historyViewModelFactory, kind3, emptyList3);
        FactoryInstanceFactory factoryInstance3 = new FactoryInstanceFactory<>(beanDefinition3);
        module.indexPrimaryType((InstanceFactory) factoryInstance3);
        new Pair<>(module, factoryInstance3);
        // ReportViewModelFactory's output, LocationPermissionController, is keyed by its own
        // class. Like the view models, it is rebuilt on every request.
        ReportViewModelFactory reportViewModelFactory = ReportViewModelFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion4 = ScopeRegistry.Companion;
        Qualifier qualifier4 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();

        Kind kind4 = Kind.Factory;
        List emptyList4 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(LocationPermissionController.class);

        BeanDefinition beanDefinition4 = new BeanDefinition<>(qualifier4, orCreateKotlinClass4, null, reportViewModelFactory, kind4, emptyList4);
        FactoryInstanceFactory factoryInstance4 = new FactoryInstanceFactory<>(beanDefinition4);
        module.indexPrimaryType((InstanceFactory) factoryInstance4);
        new Pair<>(module, factoryInstance4);
        // DashboardViewModelFactory constructs BatteryOptimizationViewModel and is bound under
        // that class with the same factory recipe.
        DashboardViewModelFactory dashboardViewModelFactory = DashboardViewModelFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion5 = ScopeRegistry.Companion;
        Qualifier qualifier5 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();

        Kind kind5 = Kind.Factory;
        List emptyList5 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass5 = Reflection.getOrCreateKotlinClass(BatteryOptimizationViewModel.class);

        BeanDefinition beanDefinition5 = new BeanDefinition<>(qualifier5, orCreateKotlinClass5, null, dashboardViewModelFactory, kind5, emptyList5);
        FactoryInstanceFactory factoryInstance5 = new FactoryInstanceFactory<>(beanDefinition5);
        module.indexPrimaryType((InstanceFactory) factoryInstance5);
        new Pair<>(module, factoryInstance5);
        // The local is named settingsViewModelFactory but holds
        // PermissionViewModelFactory.INSTANCE, which is registered under the PermissionViewModel
        // key.
        PermissionViewModelFactory settingsViewModelFactory = PermissionViewModelFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion6 = ScopeRegistry.Companion;
        Qualifier qualifier6 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();

        Kind kind6 = Kind.Factory;
        List emptyList6 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass6 = Reflection.getOrCreateKotlinClass(PermissionViewModel.class);

        BeanDefinition beanDefinition6 = new BeanDefinition<>(qualifier6, orCreateKotlinClass6, null, settingsViewModelFactory, kind6, emptyList6);
        FactoryInstanceFactory factoryInstance6 = new FactoryInstanceFactory<>(beanDefinition6);
        module.indexPrimaryType((InstanceFactory) factoryInstance6);
        new Pair<>(module, factoryInstance6);
        // AccountViewModelFactory constructs LaunchTargetViewModel from a single
        // AdvanceLaunchTargetUseCase.
        AccountViewModelFactory accountViewModelFactory = AccountViewModelFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion7 = ScopeRegistry.Companion;
        Qualifier qualifier7 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();

        Kind kind7 = Kind.Factory;
        List emptyList7 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass7 = Reflection.getOrCreateKotlinClass(LaunchTargetViewModel.class);

        BeanDefinition beanDefinition7 = new BeanDefinition<>(qualifier7, orCreateKotlinClass7, null, accountViewModelFactory, kind7, emptyList7);
        FactoryInstanceFactory factoryInstance7 = new FactoryInstanceFactory<>(beanDefinition7);
        module.indexPrimaryType((InstanceFactory) factoryInstance7);
        new Pair<>(module, factoryInstance7);
        // SearchViewModelFactory constructs TrustedWifiPermissionViewModel. Each block is indexed
        // under a distinct class, so the order of the blocks does not change which builder a
        // lookup reaches.
        SearchViewModelFactory searchViewModelFactory = SearchViewModelFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion8 = ScopeRegistry.Companion;
        Qualifier qualifier8 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();

        Kind kind8 = Kind.Factory;
        List emptyList8 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass8 = Reflection.getOrCreateKotlinClass(TrustedWifiPermissionViewModel.class);

        BeanDefinition beanDefinition8 = new BeanDefinition<>(qualifier8, orCreateKotlinClass8, null, searchViewModelFactory, kind8, emptyList8);
        FactoryInstanceFactory factoryInstance8 = new FactoryInstanceFactory<>(beanDefinition8);
        module.indexPrimaryType((InstanceFactory) factoryInstance8);
        new Pair<>(module, factoryInstance8);
        // Returning Unit satisfies the Function1 shape of the module DSL; the module itself has
        // been changed in place.
        return Unit.INSTANCE;
    }

    FeatureModule2() {
        // Arity 1 because the module builder receives only the Module.
        super(1);
    }

}
