/*
 * Builds a new EventLoader per Koin resolution, handing it whatever AccountStore the scope
 * supplies for an unqualified lookup.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class EventLoaderFactory extends Lambda implements Function2 {
    public static final EventLoaderFactory INSTANCE = new EventLoaderFactory();

    EventLoaderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object it) {
        Scope factory = (Scope) obj;

        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast relies on the AccountStore definition producing that type; a failed lookup
        // propagates out of the factory.
        return new EventLoader((AccountStore) factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null));
    }
}
