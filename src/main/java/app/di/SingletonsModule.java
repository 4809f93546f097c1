/*
 * Module-building lambda that registers two Koin singletons in the root scope. The first is
 * Provisioning, built by ProvisioningManagerDefinition. The second is ActionListener, built by
 * DeviceRepositoryDefinition, which takes that Provisioning as a dependency. Both are created once
 * per Koin container and cached by SingleInstanceFactory.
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
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

final class SingletonsModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final SingletonsModule INSTANCE = new SingletonsModule();

    SingletonsModule() {
        super(1);
    }

    @Override
    public final Unit invoke(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // each registration builds a definition handle that is not kept
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Singleton with SingleInstanceFactory means that the first lookup builds the
        // instance and later lookups reuse it. The null qualifier and the empty list of secondary
        // types mean that it matches only the Provisioning type.
        SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Provisioning.class), null, (Function2) ProvisioningManagerDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory);
        // Eager creation is requested only when the module itself is flagged. RootModule builds it
        // with false, so this branch does not run there and Provisioning is built on its first
        // lookup.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory);
        }
        new Pair($this$module, factory);
        Qualifier rootQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
        // This registers ActionListener the same way. Its definition resolves Provisioning through
        // the entry above, so both must live in containers that can see each other.
        SingleInstanceFactory factory2 = new SingleInstanceFactory(new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(ActionListener.class), null, (Function2) DeviceRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory2);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory2);
        }
        new Pair($this$module, factory2);
        return Unit.INSTANCE;
    }
}
