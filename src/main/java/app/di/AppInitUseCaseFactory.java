/*
 * Creates an AppInitUseCase from five collaborators, each looked up by type in the Koin scope
 * passed to invoke: AppInitState, ResetApplicationUseCase, UpgradeUseCase,
 * CheckBackgroundRestrictionUseCase and TrackMostRecentAppExitReasonUseCase.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class AppInitUseCaseFactory extends Lambda implements Function2 {

    public static final AppInitUseCaseFactory INSTANCE = new AppInitUseCaseFactory();

    AppInitUseCaseFactory() {
        // super(2) records the lambda's arity, matching the two arguments of Function2.invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right in constructor-argument order; the first type the scope
        // cannot supply throws and stops construction, so no partly built use case is returned.
        return new AppInitUseCase((AppInitState) $this$factory.get(Reflection.getOrCreateKotlinClass(AppInitState.class), null, null), (ResetApplicationUseCase) $this$factory.get(Reflection.getOrCreateKotlinClass(ResetApplicationUseCase.class), null, null), (UpgradeUseCase) $this$factory.get(Reflection.getOrCreateKotlinClass(UpgradeUseCase.class), null, null), (CheckBackgroundRestrictionUseCase) $this$factory.get(Reflection.getOrCreateKotlinClass(CheckBackgroundRestrictionUseCase.class), null, null), (TrackMostRecentAppExitReasonUseCase) $this$factory.get(Reflection.getOrCreateKotlinClass(TrackMostRecentAppExitReasonUseCase.class), null, null));
    }
}
