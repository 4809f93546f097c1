/*
 * Registers one Koin definition so that a request for MenuViewModel is answered by
 * ExportViewModelFactory. invoke receives the module being filled and adds a single Factory entry
 * to it.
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

final class ExportModule extends Lambda implements Function1 {
	public static final ExportModule INSTANCE = new ExportModule();

	ExportModule() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		Module factoryRegistry = (Module) receiver;
		Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");

		ExportViewModelFactory beanDefinition$default$invoke = ExportViewModelFactory.INSTANCE;

		Function2 definition$iv = beanDefinition$default$invoke;
		ScopeRegistry.Companion definitionKind$iv = ScopeRegistry.Companion;
		Qualifier scopeQualifier$iv = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
		// Factory kind means every request builds a new MenuViewModel instead of reusing an
		// earlier one.
		Kind kind$iv = Kind.Factory;
		List secondaryTypes$iv = (List)EmptyList.INSTANCE;

		// The definition is keyed by this class with a null qualifier, the root scope qualifier
		// and no secondary types, so only a request for exactly MenuViewModel reaches
		// ExportViewModelFactory.
		KClass definitionClass$iv = Reflection.getOrCreateKotlinClass(MenuViewModel.class);
		BeanDefinition beanDefinition$iv = new BeanDefinition(scopeQualifier$iv, definitionClass$iv, (Qualifier)null, definition$iv, kind$iv, secondaryTypes$iv);
		FactoryInstanceFactory factoryInstance$iv = new FactoryInstanceFactory(beanDefinition$iv);
		// Indexing under the primary type is what makes the definition findable; without this step
		// the BeanDefinition exists but no get can reach it.
		factoryRegistry.indexPrimaryType((InstanceFactory)factoryInstance$iv);
		new Pair(factoryRegistry, factoryInstance$iv);
		return Unit.INSTANCE;
	}
}
