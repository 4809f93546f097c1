package app.di;

import androidx.fragment.app.FragmentActivity;

final class DeviceAdminPermissionHandler extends FunctionRefBase implements Function2 {
    DeviceAdminPermissionHandler(final Object o) {
        super(2, o, AppControlPermissionViewModel.class, "onAllowDeviceAdminButtonPressed", "onAllowDeviceAdminButtonPressed(Lcom/telteno/ui/permission/PermissionType;Landroidx/fragment/app/FragmentActivity;)V", 0);
    }

    public final Object invoke(final Object o, final Object o2) {
        AppControlPermissionViewModel.onAllowDeviceAdminButtonPressed((AppControlPermissionViewModel)this.receiver, (FragmentActivity)o2);
        return Unit.INSTANCE;
    }
}
