package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes whether the app is an active device administrator and publishes each value as a
 * Success result.
 */
public final class DeviceAdminEnabledUseCase extends UseCase<Unit, Boolean> {
    private final DeviceAdmin deviceAdmin;

    public DeviceAdminEnabledUseCase(DeviceAdmin deviceAdmin) {
        Intrinsics.checkNotNullParameter(deviceAdmin, "deviceAdmin");
        this.deviceAdmin = deviceAdmin;
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.result.addSource(this.deviceAdmin.observeActive(), active -> this.result.setValue(new Result.Success<>(active)));
    }

    @Override
    public final void onCleared() {
        this.result.removeSource(this.deviceAdmin.observeActive());
    }
}
