/*
 * Koin factory definition that returns a new PlayerRepository each time, wired to the AccountStore
 * resolved from the receiving scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class PlayerRepositoryFactory extends Lambda implements Function2 {
    public static final PlayerRepositoryFactory INSTANCE = new PlayerRepositoryFactory();

    PlayerRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object it) {
        // Koin passes the scope as an untyped first argument; any other type fails this cast
        // before the null checks run.
        Scope factory = (Scope) obj;

        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PlayerRepository((AccountStore) factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null));
    }
}
