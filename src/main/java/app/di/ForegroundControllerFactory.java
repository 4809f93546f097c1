/*
 * ReportModule registers this lambda as the builder for ActivateSmsRetrieverUseCase, which
 * LoginlessSmsViewModel's factory then resolves.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new ActivateSmsRetrieverUseCase each time it is asked, using the ServiceController2 resolved
 * from the scope.
 */
final class ForegroundControllerFactory extends Lambda implements Function2 {
    public static final ForegroundControllerFactory INSTANCE = new ForegroundControllerFactory();

    ForegroundControllerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope4 = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        // A null scope or null parameters holder fails here, before any lookup.
        Intrinsics.checkNotNullParameter(scope4, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // ServiceController2 is looked up on every call, so its own binding decides whether
        // callers share one controller. If no binding is reachable, this call throws.
        return new ActivateSmsRetrieverUseCase((ServiceController2) scope4.get(Reflection.getOrCreateKotlinClass(ServiceController2.class), null, null));
    }
}
