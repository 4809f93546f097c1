/*
 * Koin factory returning a new HasFinderEverBeenTurnedOnUseCase per resolution, built on the
 * AccountStore resolved from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class HasFinderEverBeenTurnedOnUseCaseFactory extends Lambda implements Function2 {
    public static final HasFinderEverBeenTurnedOnUseCaseFactory INSTANCE = new HasFinderEverBeenTurnedOnUseCaseFactory();

    HasFinderEverBeenTurnedOnUseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object it) {
        Scope factory = (Scope) obj;

        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The injected parameters are checked for null only; this definition takes no runtime
        // arguments.
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified lookup, matching a definition registered without a qualifier.
        return new HasFinderEverBeenTurnedOnUseCase((AccountStore) factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null));
    }
}
