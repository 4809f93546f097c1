package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.Dispatchers;

/**
 * Factory for AutofillEntriesQuery. A new job is created per resolution, using the shared VaultService
 * and the IO dispatcher.
 */
final class FactoryDefinition9 extends Lambda<AutofillEntriesQuery> implements Function2<Scope, ParametersHolder, AutofillEntriesQuery> {
    public static final FactoryDefinition9 INSTANCE = new FactoryDefinition9();

    FactoryDefinition9() {
        super(2);
    }

    @Override
    public final AutofillEntriesQuery invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // VaultService is resolved without a qualifier, so all jobs use the single cached
        // VaultService binding.
        return new AutofillEntriesQuery((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null), Dispatchers.getIO());
    }
}
