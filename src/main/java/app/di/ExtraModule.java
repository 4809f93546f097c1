/*
 * Module body that registers two root-scope factory definitions: BuildConfigChecker2, built by
 * HasBuildConfigActionFactory, and FeedbackStopAction, built by FeedbackStopActionFactory. Each
 * gets a BeanDefinition with no qualifier and no secondary types. That definition is wrapped in a
 * FactoryInstanceFactory, so every lookup creates a new instance, and is then indexed on the
 * module under its class.
 */
package app.di;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class ExtraModule extends Lambda implements Function1 {
    public static final ExtraModule INSTANCE = new ExtraModule();

    ExtraModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module factoryRegistry = (Module) obj;
        // A null module fails here, before anything is registered.
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        // BuildConfigChecker2 needs ProductFeatures to be bound somewhere in the resolving scope.
        FactoryInstanceFactory provider = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BuildConfigChecker2.class), null, HasBuildConfigActionFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        // Indexing maps the definition's key (class, no qualifier, root scope) to the provider.
        // Without it, Scope.get cannot find the type after the module is loaded.
        factoryRegistry.indexPrimaryType(provider);
        new Pair<>(factoryRegistry, provider);
        FactoryInstanceFactory provider2 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeedbackStopAction.class), null, FeedbackStopActionFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        factoryRegistry.indexPrimaryType(provider2);
        new Pair<>(factoryRegistry, provider2);
        return Unit.INSTANCE;
    }
}
