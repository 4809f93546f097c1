/*
 * Builds a SyncDevicesController for Koin from two scope lookups, a VaultNavigationUseCase and an
 * EventTracker, ignoring the passed parameters.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class PairViewModelProvider extends Lambda<SyncDevicesController> implements Function2<Scope, ParametersHolder, SyncDevicesController> {
    public static final PairViewModelProvider INSTANCE = new PairViewModelProvider();

    PairViewModelProvider() {
        super(2);
    }

    @Override
    public SyncDevicesController invoke(Scope scope, ParametersHolder parameters) {
        // Both checks run before any lookup, so a null argument throws before the scope is
        // touched.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Argument order must match the constructor: navigation use case first, event tracker
        // second.
        return new SyncDevicesController(
                (VaultNavigationUseCase) scope.get(Reflection.getOrCreateKotlinClass(VaultNavigationUseCase.class), null, null),
                (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null)
        );
    }
}
