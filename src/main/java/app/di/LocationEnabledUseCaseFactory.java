/*
 * Koin factory lambda producing a new LocationEnabledUseCase on each call from the scope's
 * AccountStore.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class LocationEnabledUseCaseFactory extends Lambda implements Function2 {
    public static final LocationEnabledUseCaseFactory INSTANCE = new LocationEnabledUseCaseFactory();

    LocationEnabledUseCaseFactory() {
        // Arity 2 matches the definition shape Koin invokes: scope receiver first, parameters
        // second.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object it) {
        Scope factory = (Scope) obj;

        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier and no parameters are passed on to the AccountStore lookup.
        return new LocationEnabledUseCase((AccountStore) factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null));
    }
}
