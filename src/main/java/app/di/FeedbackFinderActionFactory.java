/*
 * Koin factory definition creating a new FeedbackFinderAction each time it is resolved, injected
 * with the scope's AccountStore.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class FeedbackFinderActionFactory extends Lambda implements Function2 {
    /**
     * Stateless, so the single INSTANCE can be shared by every module that registers it.
     */
    public static final FeedbackFinderActionFactory INSTANCE = new FeedbackFinderActionFactory();

    FeedbackFinderActionFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object it) {
        Scope factory = (Scope) obj;

        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Parameters passed to the resolution are ignored.
        return new FeedbackFinderAction((AccountStore) factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null));
    }
}
