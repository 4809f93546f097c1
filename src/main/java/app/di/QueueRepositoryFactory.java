/*
 * Builds a fresh QueueRepository on every Koin resolution, passing in the AccountStore obtained
 * from the receiving scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class QueueRepositoryFactory extends Lambda implements Function2 {
    public static final QueueRepositoryFactory INSTANCE = new QueueRepositoryFactory();

    QueueRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object it) {
        Scope factory = (Scope) obj;

        // Both checks throw on null before any lookup, so a null parameters holder fails even
        // though it is never used.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new QueueRepository((AccountStore) factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null));
    }
}
