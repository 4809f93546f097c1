/*
 * Adapts LocationPermissionController's device-admin button handler into a two-argument Kotlin
 * function bound to one controller. A button callback that passes a PermissionType and a
 * FragmentActivity can then call the controller through it.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class AllowDeviceAdminHandler extends FunctionReferenceImpl implements Function2 {
    AllowDeviceAdminHandler(Object obj) {
        super(2, obj, LocationPermissionController.class, "onAllowDeviceAdminButtonPressed", "onAllowDeviceAdminButtonPressed(Lcom/telteno/ui/permission/PermissionType;Landroidx/fragment/app/FragmentActivity;)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Intrinsics.checkNotNullParameter(p1, "");
        Intrinsics.checkNotNullParameter(p2, "");
        // Both arguments are null-checked, but only the activity is passed on. A receiver that is
        // not a LocationPermissionController makes this cast throw.
        LocationPermissionController.onAllowDeviceAdminButtonPressed((LocationPermissionController) this.receiver, (FragmentActivity) p2);
        return Unit.INSTANCE;
    }
}
