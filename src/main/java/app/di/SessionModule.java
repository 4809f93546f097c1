/*
 * Registers two Koin Factory definitions: EulaConsentViewModel built by
 * EulaConsentViewModelFactory and SessionViewModel built by SessionViewModelFactory. Both follow
 * the same steps, keying a singleton definition lambda to one class under the root scope with no
 * qualifier, wrapping it in a FactoryInstanceFactory and indexing it on the receiving module.
 * Because the two key classes differ, each request type reaches exactly one factory and the blocks
 * can be reordered.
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

final class SessionModule extends Lambda implements Function1 {
	public static final SessionModule INSTANCE = new SessionModule();

	SessionModule() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		Module factoryRegistry = (Module) receiver;
		Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");

		// The definition lambda is stored in the BeanDefinition and called on each request, not at
		// registration time.
		EulaConsentViewModelFactory eulaViewModelFactory=EulaConsentViewModelFactory.INSTANCE;

		Function2 beanDefinition$default$invoke = eulaViewModelFactory;
		ScopeRegistry.Companion definitionKind$iv = ScopeRegistry.Companion;
		Qualifier scopeQualifier$iv = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
		// Factory kind gives a new EulaConsentViewModel per request, so no instance is shared
		// between requests.
		Kind kind$iv = Kind.Factory;
		List secondaryTypes$iv = (List)EmptyList.INSTANCE;
		KClass definitionClass$iv = Reflection.getOrCreateKotlinClass(EulaConsentViewModel.class);
		BeanDefinition beanDefinition$iv = new BeanDefinition(scopeQualifier$iv, definitionClass$iv, (Qualifier)null, beanDefinition$default$invoke, kind$iv, secondaryTypes$iv);
		FactoryInstanceFactory factoryInstance$iv = new FactoryInstanceFactory(beanDefinition$iv);
		factoryRegistry.indexPrimaryType((InstanceFactory)factoryInstance$iv);
		new Pair(factoryRegistry, factoryInstance$iv);

		Function2 definition$iv$iv=SessionViewModelFactory.INSTANCE;
		ScopeRegistry.Companion definitionKind$ivXiv = ScopeRegistry.Companion;
		Qualifier scopeQualifier$ivXiv = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
		Kind kind$ivXiv = Kind.Factory;
		List secondaryTypes$ivXiv = (List)EmptyList.INSTANCE;
		// SessionViewModel is the type SessionViewModelFactory returns, so the key and the
		// produced object agree.
		KClass definitionClass$ivXiv = Reflection.getOrCreateKotlinClass(SessionViewModel.class);
		BeanDefinition beanDefinition$ivXiv = new BeanDefinition(scopeQualifier$ivXiv, definitionClass$ivXiv, (Qualifier)null, definition$iv$iv, kind$ivXiv, secondaryTypes$ivXiv);
		FactoryInstanceFactory factoryInstance$ivXiv = new FactoryInstanceFactory(beanDefinition$ivXiv);
		factoryRegistry.indexPrimaryType((InstanceFactory)factoryInstance$ivXiv);
		new Pair(factoryRegistry, factoryInstance$ivXiv);
		return Unit.INSTANCE;
	}
}
