/*
 * Koin factory that constructs a new GroupRepository from two dependencies, AccountStore and
 * ServiceController, both resolved from the receiving scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class GroupRepositoryFactory extends Lambda implements Function2 {
    public static final GroupRepositoryFactory INSTANCE = new GroupRepositoryFactory();

    GroupRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object it) {
        Scope factory = (Scope) obj;

        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right, so AccountStore is resolved before ServiceController; if the
        // second lookup throws, the first result is simply dropped.
        return new GroupRepository((AccountStore) factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null), (ServiceController) factory.get(Reflection.getOrCreateKotlinClass(ServiceController.class), null, null));
    }
}
