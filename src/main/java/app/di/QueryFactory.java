/*
 * Builds an UltraPowerSessionResetAction from an AppSettings2, an AppStateRepository and an
 * AdvanceLaunchTargetUseCase resolved from the calling scope. It checks both arguments for null,
 * looks each dependency up by type with no qualifier, and then constructs the action.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class QueryFactory extends Lambda implements Function2 {
    public static final QueryFactory INSTANCE = new QueryFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope $this$factory = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in constructor order. If AppStateRepository fails, AppSettings2 has already
        // been resolved, the exception propagates and nothing is constructed.
        return new UltraPowerSessionResetAction(
                (AppSettings2) $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class),
                        null,
                        null),
                (AppStateRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AppStateRepository.class),
                        null,
                        null),
                (AdvanceLaunchTargetUseCase) $this$factory.get(Reflection.getOrCreateKotlinClass(AdvanceLaunchTargetUseCase.class),
                        null,
                        null)
        );
    }

    QueryFactory() {
        super(2);
    }
}
