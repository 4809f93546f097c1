/*
 * Koin builder that wraps the scope's AttributionApi in a new CampaignCodeValidator on each
 * resolution.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory50 extends Lambda implements Function2 {
    public static final DependencyFactory50 INSTANCE = new DependencyFactory50();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // If AttributionApi has no binding visible from this scope, Koin throws from the lookup
        // and no validator is built.
        return new CampaignCodeValidator((AttributionApi) scope.get(Reflection.getOrCreateKotlinClass(AttributionApi.class), null, null));
    }

    DependencyFactory50() {
        super(2);
    }
}
