/*
 * Koin builder for HuaweiUltraPowerIntroCheck. It resolves FinderController, AppSettings2,
 * UserTypeProvider, FlagEvaluator and WasHuaweiUltraPowerIntroductionShownRecentlyUseCase from the
 * scope and passes them to the constructor, building a new check object on each call.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory48 extends Lambda implements Function2 {
    public static final DependencyFactory48 INSTANCE = new DependencyFactory48();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // Both null checks run before any lookup. A null scope or parameters holder throws
        // NullPointerException, and nothing is resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolves five collaborators in constructor order, the fifth being WasHuaweiUltraPowerIntroductionShownRecentlyUseCase; the
        // first four match the FinderInteractor factory, so a change to their shared dependencies
        // touches both definitions.
        return new HuaweiUltraPowerIntroCheck((FinderController) scope.get(Reflection.getOrCreateKotlinClass(FinderController.class), null, null), (AppSettings2) scope.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null), (UserTypeProvider) scope.get(Reflection.getOrCreateKotlinClass(UserTypeProvider.class), null, null), (FlagEvaluator) scope.get(Reflection.getOrCreateKotlinClass(FlagEvaluator.class), null, null), (WasHuaweiUltraPowerIntroductionShownRecentlyUseCase) scope.get(Reflection.getOrCreateKotlinClass(WasHuaweiUltraPowerIntroductionShownRecentlyUseCase.class), null, null));
    }

    /**
     * Arity 2 matches Function2: the scope receiver and the parameters holder.
     */
    DependencyFactory48() {
        super(2);
    }
}
