/*
 * Adapts the controller's fine-location button handler into a two-argument Kotlin function bound
 * to one LocationPermissionController instance.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class AllowFineLocationHandler extends FunctionReferenceImpl implements Function2 {
    AllowFineLocationHandler(Object obj) {
        super(2, obj, LocationPermissionController.class, "onAllowFineLocationButtonPressed", "onAllowFineLocationButtonPressed(Lcom/telteno/ui/permission/PermissionType;Landroidx/fragment/app/FragmentActivity;)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Intrinsics.checkNotNullParameter(p1, "");
        Intrinsics.checkNotNullParameter(p2, "");
        // Only the bound controller reaches the handler. The PermissionType and the activity are
        // checked for null and then dropped.
        LocationPermissionController.onAllowFineLocationButtonPressed((LocationPermissionController) this.receiver);
        return Unit.INSTANCE;
    }
}
