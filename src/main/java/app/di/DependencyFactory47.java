/*
 * Koin builder that creates a FinderInteractor from four dependencies taken from the calling
 * scope: FinderController, AppSettings, UserTypeProvider and FlagEvaluator. It runs on every
 * resolution, so each caller gets a new interactor, while the lifetimes of the dependencies follow
 * their own bindings.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory47 extends Lambda implements Function2 {
    public static final DependencyFactory47 INSTANCE = new DependencyFactory47();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates the arguments left to right. If a binding is missing, lookup stops at
        // that argument and no interactor is created.
        return new FinderInteractor((FinderController) scope.get(Reflection.getOrCreateKotlinClass(FinderController.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (UserTypeProvider) scope.get(Reflection.getOrCreateKotlinClass(UserTypeProvider.class), null, null), (FlagEvaluator) scope.get(Reflection.getOrCreateKotlinClass(FlagEvaluator.class), null, null));
    }

    DependencyFactory47() {
        super(2);
    }
}
