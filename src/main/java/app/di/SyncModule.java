/*
 * Registers two factory definitions, InAppPushHandler and AppSettingsHandler, in the root scope,
 * each built by a sibling lambda that resolves its dependencies at request time. Neither uses a
 * singleton factory, so every lookup produces a new instance.
 */
package app.di;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

final class SyncModule extends Lambda implements Function1 {
    public static final SyncModule INSTANCE = new SyncModule();

    @Override
    public final Object invoke(Object moduleObj) {
        Module $this$module = (Module) moduleObj;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        // InAppPushHandler is built by SyncRepositoryFactory, which needs six dependencies. Those
        // are checked only when an InAppPushHandler is requested, not during this registration.
        FactoryInstanceFactory pushHandlerFactory = new FactoryInstanceFactory(new BeanDefinition(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(InAppPushHandler.class),
                null,
                (Function2) SyncRepositoryFactory.INSTANCE,
                Kind.Factory,
                (List) EmptyList.INSTANCE));
        // Indexing under the primary type is what makes the definition resolvable; with no
        // secondary types, only a lookup by InAppPushHandler finds it.
        $this$module.indexPrimaryType((InstanceFactory) pushHandlerFactory);
        new Pair<>($this$module, pushHandlerFactory);

        // AppSettingsHandler is built by SyncStopFactory from the scope's AppSettings2.
        FactoryInstanceFactory settingsHandlerFactory = new FactoryInstanceFactory(new BeanDefinition(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AppSettingsHandler.class),
                null,
                (Function2) SyncStopFactory.INSTANCE,
                Kind.Factory,
                (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) settingsHandlerFactory);
        new Pair<>($this$module, settingsHandlerFactory);
        return Unit.INSTANCE;
    }

    SyncModule() {
        super(1);
    }
}
