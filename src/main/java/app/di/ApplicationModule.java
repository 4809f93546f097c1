/*
 * Module-building lambda that registers SafeLoginViewModel in the root scope as a Koin factory. It
 * hands the construction of each instance to ApplicationViewModelDefinition.
 */
package app.di;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

final class ApplicationModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ApplicationModule INSTANCE = new ApplicationModule();

    ApplicationModule() {
        super(1);
    }

    @Override
    public final Unit invoke(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory together with FactoryInstanceFactory means that no instance is cached and
        // every lookup builds a new one. The null qualifier and the empty list of secondary types
        // mean that lookups match only the exact SafeLoginViewModel class.
        FactoryInstanceFactory factory = new FactoryInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SafeLoginViewModel.class), null, (Function2) ApplicationViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
        // Indexing under the primary type is the step that makes the definition resolvable. Unlike
        // SingletonsModule, this code has no created-at-start step.
        $this$module.indexPrimaryType(factory);
        // the definition handle is not kept
        new Pair($this$module, factory);
        return Unit.INSTANCE;
    }
}
