/*
 * Koin Factory definition for SubscriptionViewModel, registered by SecondaryViewModelModule. Each
 * call resolves ObserveSubscriptionStatusUseCase and then Provisioner by class from the given
 * scope and passes both to the constructor.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ThirdViewModelFactory extends Lambda implements Function2 {
    public static final ThirdViewModelFactory INSTANCE = new ThirdViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Arguments resolve left to right, so a missing ObserveSubscriptionStatusUseCase fails
        // before Provisioner is looked up. The parameter holder is not read.
        return new SubscriptionViewModel((ObserveSubscriptionStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObserveSubscriptionStatusUseCase.class), null, null), (Provisioner) scope.get(Reflection.getOrCreateKotlinClass(Provisioner.class), null, null));
    }

    ThirdViewModelFactory() {
        super(2);
    }
}
