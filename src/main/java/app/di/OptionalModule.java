/*
 * Module body that registers one root-scope factory definition: VaultObserverHolder, built by
 * VaultObserverHolderFactory. That factory decides at each lookup whether the holder carries an
 * observer, not at module load, so loading this module needs no VaultObserver binding.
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

final class OptionalModule extends Lambda implements Function1 {
    public static final OptionalModule INSTANCE = new OptionalModule();

    OptionalModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module factoryRegistry = (Module) obj;
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        FactoryInstanceFactory provider = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VaultObserverHolder.class), null, VaultObserverHolderFactory.INSTANCE, Kind.Factory, (List) EmptyList.INSTANCE));
        // Without this indexing step the definition is built but never reachable from Scope.get.
        factoryRegistry.indexPrimaryType(provider);
        new Pair<>(factoryRegistry, provider);
        return Unit.INSTANCE;
    }
}
