package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case that asks the user to make the app a device administrator: the system prompt is
 * started from the given activity with the parameters' request code.
 */
public final class AdminRequestHandler extends TaskUseCase<OpenDeviceAdminPermissionParameters, Unit> {
    private final DeviceAdmin deviceAdmin;

    public AdminRequestHandler(DeviceAdmin deviceAdmin) {
        Intrinsics.checkNotNullParameter(deviceAdmin, "deviceAdmin");
        this.deviceAdmin = deviceAdmin;
    }

    @Override
    protected final Unit execute(OpenDeviceAdminPermissionParameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.deviceAdmin.showPin(parameters.activity, parameters.requestCode);
        return Unit.INSTANCE;
    }
}
