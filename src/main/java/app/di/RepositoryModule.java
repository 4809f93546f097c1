/*
 * Registers three Koin Factory definitions: SubscriptionStatusSource built by ServiceFactory,
 * GroupStatusSource built by RepositoryFactory and OpenLinkHandler built by
 * StatusViewModelFactory. The first two bind interfaces to concrete classes, so factories that
 * request those interfaces receive a new SubscriptionStatusViewModel2 or GroupStatusRepository on
 * each lookup. Every block uses the root scope qualifier, a null qualifier and an empty secondary
 * type list, and indexes its FactoryInstanceFactory on the receiving module; the distinct key
 * classes keep the blocks independent of their order.
 */
package app.di;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class RepositoryModule extends Lambda implements Function1 {
	public static final RepositoryModule INSTANCE = new RepositoryModule();

	RepositoryModule() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		Module factoryRegistry = (Module) receiver;
		// A null receiver throws here, before any of the three definitions is added.
		Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");


		ServiceFactory beanDefinition$default$invoke = ServiceFactory.INSTANCE;

		Function2 definition$iv = beanDefinition$default$invoke;
		ScopeRegistry.Companion definitionKind$iv = ScopeRegistry.Companion;
		Qualifier scopeQualifier$iv = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
		Kind kind$iv = Kind.Factory;
		List secondaryTypes$iv = (List)EmptyList.INSTANCE;
		// Keyed to the interface rather than SubscriptionStatusViewModel2, matching the cast in
		// ServiceFactory; a get for the concrete class would not find this entry.
		KClass definitionClass$iv = Reflection.getOrCreateKotlinClass(SubscriptionStatusSource.class);
		BeanDefinition beanDefinition$iv = new BeanDefinition(scopeQualifier$iv, definitionClass$iv, (Qualifier)null, definition$iv, kind$iv, secondaryTypes$iv);
		FactoryInstanceFactory factoryInstance$iv = new FactoryInstanceFactory(beanDefinition$iv);
		factoryRegistry.indexPrimaryType((InstanceFactory)factoryInstance$iv);
		new Pair(factoryRegistry, factoryInstance$iv);

		RepositoryFactory beanDefinition$default$invokeRepo = RepositoryFactory.INSTANCE;

		Function2 definition$ivRepo = beanDefinition$default$invokeRepo;
		ScopeRegistry.Companion definitionKindRepo$iv = ScopeRegistry.Companion;
		Qualifier scopeQualifierRepo$iv = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
		Kind kindRepo$iv = Kind.Factory;
		List secondaryTypesRepo$iv = (List)EmptyList.INSTANCE;
		// GroupStatusSource is what ExportViewModelFactory and SettingsViewModelFactory request,
		// so with this module loaded those view models each get a GroupStatusRepository built by
		// RepositoryFactory.
		KClass definitionClassGroupSource$iv = Reflection.getOrCreateKotlinClass(GroupStatusSource.class);
		BeanDefinition beanDefinitionRepo$iv = new BeanDefinition(scopeQualifierRepo$iv, definitionClassGroupSource$iv, (Qualifier)null, definition$ivRepo, kindRepo$iv, secondaryTypesRepo$iv);
		FactoryInstanceFactory factoryInstanceRepo$iv = new FactoryInstanceFactory(beanDefinitionRepo$iv);
		factoryRegistry.indexPrimaryType((InstanceFactory)factoryInstanceRepo$iv);
		new Pair(factoryRegistry, factoryInstanceRepo$iv);

		StatusViewModelFactory beanDefinition$default$invokeVm = StatusViewModelFactory.INSTANCE;

		Function2 definition$ivVm = beanDefinition$default$invokeVm;
		ScopeRegistry.Companion definitionKindVm$iv = ScopeRegistry.Companion;
		Qualifier scopeQualifierVm$iv = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
		// Factory kind here means each OpenLinkHandler request runs StatusViewModelFactory again.
		Kind kindVm$iv = Kind.Factory;
		List secondaryTypesVm$iv = (List)EmptyList.INSTANCE;
		KClass definitionClassVm$iv = Reflection.getOrCreateKotlinClass(OpenLinkHandler.class);
		BeanDefinition beanDefinitionVm$iv = new BeanDefinition(scopeQualifierVm$iv, definitionClassVm$iv, (Qualifier)null, definition$ivVm, kindVm$iv, secondaryTypesVm$iv);
		FactoryInstanceFactory factoryInstanceVm$iv = new FactoryInstanceFactory(beanDefinitionVm$iv);
		// Only after this indexing can Koin resolve OpenLinkHandler from this module.
		factoryRegistry.indexPrimaryType((InstanceFactory)factoryInstanceVm$iv);
		new Pair(factoryRegistry, factoryInstanceVm$iv);
		return Unit.INSTANCE;
	}
}
