/*
 * Bound function reference that serves as the device admin item's button callback: the
 * constructor's argument becomes the receiver, and invoke ignores its first argument, casts the
 * second to FragmentActivity and passes the receiver and that activity to
 * onAllowDeviceAdminButtonPressed.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class DeviceAdminPermissionHandler extends FunctionReferenceImpl implements Function2 {
    DeviceAdminPermissionHandler(final Object o) {
        super(2, o, AppControlPermissionViewModel.class, "onAllowDeviceAdminButtonPressed", "onAllowDeviceAdminButtonPressed(Lcom/telteno/ui/permission/PermissionType;Landroidx/fragment/app/FragmentActivity;)V", 0);
    }

    public final Object invoke(final Object o, final Object o2) {
        AppControlPermissionViewModel.onAllowDeviceAdminButtonPressed((AppControlPermissionViewModel)this.receiver, (FragmentActivity)o2);
        return Unit.INSTANCE;
    }
}
