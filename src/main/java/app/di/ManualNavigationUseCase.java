/*
 * Task use case that navigates the injected Navigator to the Destination in NavigationParams,
 * passing along its optional Bundle. It runs through TaskUseCase's execute, executeAsLiveData or
 * executeSync.
 */
package app.di;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ManualNavigationUseCase
  extends TaskUseCase<NavigationParams, Unit> {

    private final Navigator navigationControl;

    @Override
    public final Unit execute(
      NavigationParams parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Navigator navigator = this.navigationControl;
        Navigator.Destination target = parameters.target;
        // The trigger mode is fixed to MANUAL here, so callers cannot pick another mode through
        // this use case.
        Navigator.TriggerMode mode = Navigator.TriggerMode.MANUAL;
        Bundle bundle = parameters.params;
        navigator.navigate(target, mode, bundle);
        return Unit.INSTANCE;
    }

    public ManualNavigationUseCase(
      Navigator navigationControl) {
        super();
        Intrinsics.checkNotNullParameter(navigationControl, "navigationControl");
        this.navigationControl = navigationControl;
    }
}
