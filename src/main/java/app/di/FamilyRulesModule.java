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
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.Context;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Registers FamilyRulesViewModel, as a factory with the default qualifier and no secondary
 * types, and app control's store and settings as singles.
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
		// App control's store and settings (the app's own preferences), one of each for the app.
		Function2<Scope, ParametersHolder, ApplicationControlStore> store = (scope, params) ->
				new ApplicationControlStoreImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
						(Clock2) scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null));
		Function2<Scope, ParametersHolder, AccessSettings> settings = (scope, params) ->
				new AccessSettingsImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
						(ApplicationControlStore) scope.get(Reflection.getOrCreateKotlinClass(ApplicationControlStore.class), null, null));
		factoryRegistry.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(scopeQualifier$iv,
				Reflection.getOrCreateKotlinClass(ApplicationControlStore.class), null, store, Kind.Singleton, secondaryTypes$iv)));
		factoryRegistry.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(scopeQualifier$iv,
				Reflection.getOrCreateKotlinClass(AccessSettings.class), null, settings, Kind.Singleton, secondaryTypes$iv)));
		// The image source ImageCancelAction (people's avatars) loads pictures through.
		Function2<Scope, ParametersHolder, ImageSource> images = (scope, params) -> new UrlImageLoader();
		factoryRegistry.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(scopeQualifier$iv,
				Reflection.getOrCreateKotlinClass(ImageSource.class), null, images, Kind.Singleton, secondaryTypes$iv)));
		return Unit.INSTANCE;
	}
}
