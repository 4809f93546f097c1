/*
 * Koin factory function in the same shape as the others in this package. It builds an
 * ActionTrackingUseCase from a RemoveNotificationUseCase, a NavigationCommand and an EventTracker
 * resolved in the calling Scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class RelayViewModelFactory extends Lambda implements Function2 {
    public static final RelayViewModelFactory INSTANCE = new RelayViewModelFactory();

    RelayViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Scope viewModel = (Scope) o1;
        ParametersHolder it = (ParametersHolder) o2;
        // The scope argument is checked under the name $this$viewModel, so a null scope produces
        // an error message carrying that name rather than the local variable's.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency is fetched by class with no qualifier and no parameters, in constructor
        // order. Every invoke returns a new object; whether that object is shared depends on how a
        // definition using this function is registered.
        return new ActionTrackingUseCase(
                (RemoveNotificationUseCase)
                        viewModel.get(
                                Reflection.getOrCreateKotlinClass(RemoveNotificationUseCase.class),
                                null,
                                null),
                (NavigationCommand)
                        viewModel.get(
                                Reflection.getOrCreateKotlinClass(NavigationCommand.class),
                                null,
                                null),
                (EventTracker)
                        viewModel.get(
                                Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
