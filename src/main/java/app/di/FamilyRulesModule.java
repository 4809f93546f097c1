package app.di;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.Pair;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Registers only FamilyRulesViewModel, as a factory with the default qualifier and no secondary
 * types.
 */
final class FamilyRulesModule extends Lambda implements Function1 {
	public static final FamilyRulesModule INSTANCE = new FamilyRulesModule();

	FamilyRulesModule() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		Module factoryRegistry = (Module) receiver;
		Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");

		SettingsViewModelFactory beanDefinition$default$invoke = SettingsViewModelFactory.INSTANCE;

		Function2 definition$iv = beanDefinition$default$invoke;
		ScopeRegistry.Companion definitionKind$iv = ScopeRegistry.Companion;
		Qualifier scopeQualifier$iv = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
		Kind kind$iv = Kind.Factory;
		List secondaryTypes$iv = (List)EmptyList.INSTANCE;

		// The binding is keyed by FamilyRulesViewModel, so it answers requests for that exact
		// class only.
		KClass definitionClass$iv = Reflection.getOrCreateKotlinClass(FamilyRulesViewModel.class);
		BeanDefinition beanDefinition$iv = new BeanDefinition(scopeQualifier$iv, definitionClass$iv, (Qualifier)null, definition$iv, kind$iv, secondaryTypes$iv);
		FactoryInstanceFactory factoryInstance$iv = new FactoryInstanceFactory(beanDefinition$iv);
		factoryRegistry.indexPrimaryType((InstanceFactory)factoryInstance$iv);
		new Pair(factoryRegistry, factoryInstance$iv);
		return Unit.INSTANCE;
	}
}
