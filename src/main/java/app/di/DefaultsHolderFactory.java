/*
 * Koin factory lambda: each invocation creates a new DefaultsHolder from the AccountStore that the
 * receiving scope resolves.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class DefaultsHolderFactory extends Lambda implements Function2 {
    public static final DefaultsHolderFactory INSTANCE = new DefaultsHolderFactory();

    DefaultsHolderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object it) {
        Scope factory = (Scope) obj;

        // Both arguments must be non-null or the call throws before anything is resolved; the
        // parameters argument is otherwise unused.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DefaultsHolder((AccountStore) factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null));
    }
}
