/*
 * Fills a Koin module with two root-scope definitions. The first is a singleton bound to
 * Navigator, whose instance comes from ContextSingletonFactory. The second is a per-request
 * factory for MainViewModel, built by AppViewModelFactory. Each definition follows the same steps:
 * build a BeanDefinition from qualifier, primary type, builder and kind, wrap it in the instance
 * factory matching that kind, then index it so lookups by that class find it.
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
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

final class CoreModule extends Lambda implements Function1{

    public static final CoreModule INSTANCE = new CoreModule();

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ContextSingletonFactory contextSingletonFactory = ContextSingletonFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion = ScopeRegistry.Companion;
        // The root scope qualifier makes the definition resolvable from the root scope instead of
        // only from a named child scope.
        Qualifier qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();

        Kind kind = Kind.Singleton;
        List emptyList = EmptyList.INSTANCE;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Navigator.class);

        // With a null qualifier, lookups ask by class alone, as the view model builders do with
        // scope.get(..., null, null). The empty list binds no secondary types, so only Navigator
        // finds this definition.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, orCreateKotlinClass, null, contextSingletonFactory, kind, emptyList);
        SingleInstanceFactory singleInstance = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType((InstanceFactory) singleInstance);
        // Only this singleton is queued for eager creation, and only when the module was declared
        // createdAtStart. The MainViewModel factory below has no such step, since a factory keeps
        // no instance to pre-create.
        if (module.get_createdAtStart()) {
            Intrinsics.checkNotNullParameter(singleInstance, "instanceFactory");
            module.getEagerInstances().add(singleInstance);
        }
        new Pair<>(module, singleInstance);
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion2 = ScopeRegistry.Companion;
        Qualifier qualifier2 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();

        // Kind.Factory together with FactoryInstanceFactory means each MainViewModel lookup runs
        // AppViewModelFactory again, with no caching.
        Kind kind2 = Kind.Factory;
        List emptyList2 = EmptyList.INSTANCE;
        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(MainViewModel.class);

        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier2, orCreateKotlinClass2, null, appViewModelFactory, kind2, emptyList2);
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory<>(beanDefinition2);
        module.indexPrimaryType((InstanceFactory) factoryInstance);
        new Pair<>(module, factoryInstance);
        return Unit.INSTANCE;
    }

    CoreModule() {
        super(1);
    }

}
