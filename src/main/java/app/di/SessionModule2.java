/*
 * Adds two per-request view model definitions to a Koin module in the root scope:
 * SignInWebViewModel, built by SessionViewModelDefinition, and PeopleViewModel, built by
 * DetailViewModelFactory. Both follow the same recipe as the other modules here. Each is a
 * BeanDefinition keyed by the class with no qualifier, wrapped in a FactoryInstanceFactory, and
 * indexed so that class-only lookups find it.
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

final class SessionModule2 extends Lambda implements Function1{

    public static final SessionModule2 INSTANCE = new SessionModule2();

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        SessionViewModelDefinition sessionViewModelFactory = SessionViewModelDefinition.INSTANCE;
        ScopeRegistry.Companion registryCompanion = ScopeRegistry.Companion;
        Qualifier qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();

        // Factory kind means every get builds a new SignInWebViewModel. Nothing is cached or
        // queued for eager creation, unlike the singleton path in CoreModule.
        Kind kind = Kind.Factory;
        List emptyList = EmptyList.INSTANCE;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SignInWebViewModel.class);

        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, orCreateKotlinClass, null, sessionViewModelFactory, kind, emptyList);
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory<>(beanDefinition);
        // Without indexing, the definition would exist but lookups by SignInWebViewModel would not
        // find it.
        module.indexPrimaryType((InstanceFactory) factoryInstance);
        new Pair<>(module, factoryInstance);
        DetailViewModelFactory detailViewModelFactory = DetailViewModelFactory.INSTANCE;
        ScopeRegistry.Companion registryCompanion2 = ScopeRegistry.Companion;
        Qualifier qualifier2 = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();

        Kind kind2 = Kind.Factory;
        List emptyList2 = EmptyList.INSTANCE;
        // The secondary type list is empty, so PeopleViewModel is the only key bound for this
        // builder.
        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(PeopleViewModel.class);

        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier2, orCreateKotlinClass2, null, detailViewModelFactory, kind2, emptyList2);
        FactoryInstanceFactory factoryInstance2 = new FactoryInstanceFactory<>(beanDefinition2);
        module.indexPrimaryType((InstanceFactory) factoryInstance2);
        new Pair<>(module, factoryInstance2);
        // Unit marks the end of the DSL lambda; the module has already been changed in place.
        return Unit.INSTANCE;
    }

    SessionModule2() {
        super(1);
    }

}
