/*
 * Koin factory that creates a new LocatePermissionUseCase per resolution, injecting the FileStore
 * resolved from the receiving scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class LocatePermissionUseCaseFactory extends Lambda implements Function2 {
    public static final LocatePermissionUseCaseFactory INSTANCE = new LocatePermissionUseCaseFactory();

    LocatePermissionUseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object it) {
        Scope factory = (Scope) obj;

        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Depends on FileStore rather than AccountStore; resolution fails here if no unqualified
        // FileStore definition is reachable from this scope.
        return new LocatePermissionUseCase((FileStore) factory.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null));
    }
}
