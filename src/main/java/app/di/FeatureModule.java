/*
 * Registers three Koin Factory definitions in one module: AboutViewModel built by
 * LargeViewModelFactory, OpenLinkViewModel by SmallViewModelFactory and UrlLoadController by
 * FeatureStateFactory. Each block repeats the same steps: take the singleton definition lambda,
 * key it to a class with a null qualifier under the root scope, wrap it in a
 * FactoryInstanceFactory and index it on the module. The three blocks share only the module
 * receiver and use different key classes, so their order does not affect which factory answers
 * which type.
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

final class FeatureModule extends Lambda implements Function1 {
	public static final FeatureModule INSTANCE = new FeatureModule();

	FeatureModule() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		Module factoryRegistry = (Module) receiver;
		// The receiver must be the Module being filled; a null receiver throws before any
		// definition is added, leaving the module unchanged.
		Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");

		LargeViewModelFactory beanDefinition$default$invoke = LargeViewModelFactory.INSTANCE;

		Function2 definition$iv = beanDefinition$default$invoke;
		ScopeRegistry.Companion definitionKind$iv = ScopeRegistry.Companion;
		Qualifier scopeQualifier$iv = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
		// Factory kind: each get for AboutViewModel calls LargeViewModelFactory again and returns
		// a new object.
		Kind kind$iv = Kind.Factory;
		List secondaryTypes$iv = (List)EmptyList.INSTANCE;

		KClass definitionClass$iv = Reflection.getOrCreateKotlinClass(AboutViewModel.class);
		BeanDefinition beanDefinition$iv = new BeanDefinition(scopeQualifier$iv, definitionClass$iv, (Qualifier)null, definition$iv, kind$iv, secondaryTypes$iv);
		// FactoryInstanceFactory keeps no instance between requests; it hands every creation to
		// the definition lambda.
		FactoryInstanceFactory factoryInstance$iv = new FactoryInstanceFactory(beanDefinition$iv);
		factoryRegistry.indexPrimaryType((InstanceFactory)factoryInstance$iv);
		new Pair(factoryRegistry, factoryInstance$iv);

		Function2 beanDefinition$default$invoke$iv;
		beanDefinition$default$invoke$iv=SmallViewModelFactory.INSTANCE;
		Function2 definition$iv$iv = beanDefinition$default$invoke$iv;
		ScopeRegistry.Companion definitionKind$ivXiv = ScopeRegistry.Companion;
		Qualifier scopeQualifier$ivXiv = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
		Kind kind$ivXiv = Kind.Factory;
		List secondaryTypes$ivXiv = (List)EmptyList.INSTANCE;

		// SmallViewModelFactory is registered under OpenLinkViewModel, the type its invoke
		// returns.
		KClass definitionClass$ivXiv = Reflection.getOrCreateKotlinClass(OpenLinkViewModel.class);
		BeanDefinition beanDefinition$ivXiv = new BeanDefinition(scopeQualifier$ivXiv, definitionClass$ivXiv, (Qualifier)null, definition$iv$iv, kind$ivXiv, secondaryTypes$ivXiv);
		FactoryInstanceFactory factoryInstance$ivXiv = new FactoryInstanceFactory(beanDefinition$ivXiv);
		factoryRegistry.indexPrimaryType((InstanceFactory)factoryInstance$ivXiv);
		new Pair(factoryRegistry, factoryInstance$ivXiv);

		Function2 beanDefinition$default$invoke$ivXiv = FeatureStateFactory.INSTANCE;
		Function2 definition$iv$iv$iv = beanDefinition$default$invoke$ivXiv;
		ScopeRegistry.Companion definitionKind$ivXivXiv = ScopeRegistry.Companion;
		Qualifier scopeQualifier$ivXivXiv = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
		Kind kind$ivXivXiv = Kind.Factory;
		List secondaryTypes$ivXivXiv = (List)EmptyList.INSTANCE;

		// UrlLoadController and OpenLinkViewModel are both built from a single StringTaskUseCase,
		// but each has its own key class, so neither definition shadows the other.
		KClass definitionClass$ivXivXiv = Reflection.getOrCreateKotlinClass(UrlLoadController.class);
		BeanDefinition beanDefinition$ivXivXiv = new BeanDefinition(scopeQualifier$ivXivXiv, definitionClass$ivXivXiv, (Qualifier)null, definition$iv$iv$iv, kind$ivXivXiv, secondaryTypes$ivXivXiv);
		FactoryInstanceFactory factoryInstance$ivXivXiv = new FactoryInstanceFactory(beanDefinition$ivXivXiv);
		factoryRegistry.indexPrimaryType((InstanceFactory)factoryInstance$ivXivXiv);
		new Pair(factoryRegistry, factoryInstance$ivXivXiv);

		return Unit.INSTANCE;
	}
}
