/*
 * Registers two factory definitions, ClockUpdater and FileLockTask, each built by a sibling lambda
 * from the scope's Clock2. Both are indexed by type and create a new object per request.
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

final class SettingsModule extends Lambda implements Function1 {
    public static final SettingsModule INSTANCE = new SettingsModule();

    @Override
    public final Object invoke(Object moduleObj) {
        Module $this$module = (Module) moduleObj;
        // A null module throws here, before either definition is built.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        // Each definition uses the same qualifier returned by ScopeRegistry.Companion.getRootScopeQualifier(), so each class is told
        // apart only by its type.
        FactoryInstanceFactory clockUpdaterFactory = new FactoryInstanceFactory(new BeanDefinition(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ClockUpdater.class),
                null,
                (Function2) PreferenceFactory.INSTANCE,
                Kind.Factory,
                (List) EmptyList.INSTANCE));
        // Without this call the definition would exist only in a local variable, and no lookup for
        // ClockUpdater could reach it.
        $this$module.indexPrimaryType((InstanceFactory) clockUpdaterFactory);
        new Pair<>($this$module, clockUpdaterFactory);

        // FileLockTask is built by PreferenceCancelFactory. Both entries ask for Clock2 by type,
        // so whether they share one clock depends on Clock2's own definition.
        FactoryInstanceFactory fileLockTaskFactory = new FactoryInstanceFactory(new BeanDefinition(
                (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FileLockTask.class),
                null,
                (Function2) PreferenceCancelFactory.INSTANCE,
                Kind.Factory,
                (List) EmptyList.INSTANCE));
        $this$module.indexPrimaryType((InstanceFactory) fileLockTaskFactory);
        new Pair<>($this$module, fileLockTaskFactory);
        // Returns Unit; the body's result is its effect on the module.
        return Unit.INSTANCE;
    }

    SettingsModule() {
        // Arity 1 for the single Module argument.
        super(1);
    }
}
