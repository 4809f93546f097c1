package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin single definition ("$this$single"): one PackageFilter is created from the registered
 * Context and reused on every lookup.
 */
final class ContextSingletonDefinition extends Lambda<PackageFilter> implements Function2<Scope, ParametersHolder, PackageFilter> {
    public static final ContextSingletonDefinition INSTANCE = new ContextSingletonDefinition();

    @Override
    public final PackageFilter invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$single");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // The first lookup fails if no Context is registered.
        final Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new PackageFilter(context);
    }

    ContextSingletonDefinition() {
        super(2);
    }
}
