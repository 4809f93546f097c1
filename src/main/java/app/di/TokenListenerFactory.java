/*
 * Builds a SetTrackingAllowedUseCase around the EventTracker resolved from the calling scope; each
 * invoke returns a new use case.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class TokenListenerFactory extends Lambda implements Function2 {
    public static final TokenListenerFactory INSTANCE = new TokenListenerFactory();

    TokenListenerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // EventTracker is cast on return, so a registration of another type throws
        // ClassCastException here.
        return new SetTrackingAllowedUseCase((EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
