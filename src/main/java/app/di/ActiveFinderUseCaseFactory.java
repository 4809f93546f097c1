/*
 * Koin factory definition that builds a fresh ActiveFinderUseCase on every call, resolving its
 * single AccountStore dependency from the scope passed as the receiver.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class ActiveFinderUseCaseFactory extends Lambda implements Function2 {
    public static final ActiveFinderUseCaseFactory INSTANCE = new ActiveFinderUseCaseFactory();

    ActiveFinderUseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object it) {
        Scope factory = (Scope) obj;

        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves AccountStore by type with no qualifier or parameters; Koin throws here if no
        // definition matches.
        return new ActiveFinderUseCase((AccountStore) factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null));
    }
}
