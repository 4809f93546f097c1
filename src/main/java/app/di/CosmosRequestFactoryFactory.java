/*
 * Builds a CosmosRequestFactory from the UserAgentBuilder, a fixed false flag and the
 * EventTracker. It returns the object as its own type, with no interface cast.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

final class CosmosRequestFactoryFactory extends Lambda implements Function2 {
    public static final CosmosRequestFactoryFactory INSTANCE = new CosmosRequestFactoryFactory();

    CosmosRequestFactoryFactory() {
        super(2);
    }

    /**
     * Both arguments must be non-null, or the checks throw before any lookup.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null);
        EventTracker eventTracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), (Qualifier) null, (Function0) null);
        UserAgentBuilder userAgentBuilder = (UserAgentBuilder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), (Qualifier) null, (Function0) null);
        // The false flag is fixed here rather than read from settings or features, so every scope
        // gets the same value.
        return new CosmosRequestFactory(userAgentBuilder, false, eventTracker);
    }
}
