/*
 * Creation body for SubscriptionStatusViewModel: each call resolves the unqualified
 * FreaGroupSource and CurrentTimeTask from the given scope and builds a new view model.
 * SessionsFactory looks up this type, so its binding is resolved when that singleton is created.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class SubscriptionStatusViewModelFactory extends Lambda<SubscriptionStatusViewModel> implements Function2<Scope, ParametersHolder, SubscriptionStatusViewModel> {
    public static final SubscriptionStatusViewModelFactory INSTANCE = new SubscriptionStatusViewModelFactory();

    SubscriptionStatusViewModelFactory() {
        super(2);
    }

    @Override
    public final SubscriptionStatusViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // FreaGroupSource resolves before CurrentTimeTask; a failure in either one means no view
        // model is built.
        return new SubscriptionStatusViewModel((FreaGroupSource) scope.get(Reflection.getOrCreateKotlinClass(FreaGroupSource.class), (Qualifier) null, (Function0) null), (CurrentTimeTask) scope.get(Reflection.getOrCreateKotlinClass(CurrentTimeTask.class), (Qualifier) null, (Function0) null));
    }
}
