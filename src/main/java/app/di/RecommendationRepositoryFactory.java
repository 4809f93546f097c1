/*
 * Koin factory producing a new RecommendationRepository per resolution from its two constructor
 * dependencies, each looked up by type with no qualifier in the receiving scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class RecommendationRepositoryFactory extends Lambda implements Function2 {
    public static final RecommendationRepositoryFactory INSTANCE = new RecommendationRepositoryFactory();

    RecommendationRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object it) {
        Scope factory = (Scope) obj;

        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The store is resolved first and the use case second; if the second lookup fails, the
        // already resolved store is discarded.
        return new RecommendationRepository((AccountStore) factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null), (XiaomiInstructionsUseCase) factory.get(Reflection.getOrCreateKotlinClass(XiaomiInstructionsUseCase.class), null, null));
    }
}
