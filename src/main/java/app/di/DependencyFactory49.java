/*
 * Koin builder that creates a ShareRepository from FlagEvaluator, ToggleSettingAction,
 * StoreFollowUpShownUseCase and SetTimeForHuaweiIntroductionUseCase, each resolved by type from
 * the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory49 extends Lambda implements Function2 {
    public static final DependencyFactory49 INSTANCE = new DependencyFactory49();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each lookup passes a null qualifier and null parameters, so the unqualified binding of
        // each type is used. The casts must match the constructor's parameter order, or a
        // ClassCastException is thrown here.
        return new ShareRepository((FlagEvaluator) scope.get(Reflection.getOrCreateKotlinClass(FlagEvaluator.class), null, null), (ToggleSettingAction) scope.get(Reflection.getOrCreateKotlinClass(ToggleSettingAction.class), null, null), (StoreFollowUpShownUseCase) scope.get(Reflection.getOrCreateKotlinClass(StoreFollowUpShownUseCase.class), null, null), (SetTimeForHuaweiIntroductionUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetTimeForHuaweiIntroductionUseCase.class), null, null));
    }

    DependencyFactory49() {
        super(2);
    }
}
