package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single definition for ContextLazyHolder. One instance is cached per scope and built from the
 * default Context binding on first request.
 */
final class AuxDefinition2 extends Lambda<ContextLazyHolder> implements Function2<Scope, ParametersHolder, ContextLazyHolder> {
    public static final AuxDefinition2 INSTANCE = new AuxDefinition2();

    AuxDefinition2() {
        super(2);
    }

    @Override
    public final ContextLazyHolder invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // The Context passed here is resolved once. Subsequent requests return the cached holder
        // without resolving Context again.
        return new ContextLazyHolder((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
