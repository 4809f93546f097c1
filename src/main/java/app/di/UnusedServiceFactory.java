/*
 * Registers a definition that looks up ProductFeatures and then yields null as the UnusedService.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

final class UnusedServiceFactory extends Lambda implements Function2 {
    public static final UnusedServiceFactory INSTANCE = new UnusedServiceFactory();

    UnusedServiceFactory() {
        super(2);
    }

    /**
     * Every call runs the two null checks and one lookup, and then returns null.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), (Qualifier) null, (Function0) null);
        // This service is registered without an implementation.
        return (UnusedService) null;
    }
}
