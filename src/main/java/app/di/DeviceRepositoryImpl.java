package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * The device repository, served as the ActionListener singleton (DeviceRepositoryDefinition) to
 * the boot coordinator. Nothing calls its action yet.
 */
final class DeviceRepositoryImpl implements ActionListener {
    private final Provisioning provisioning;
    private final DeviceStorage deviceStorage;

    DeviceRepositoryImpl(Provisioning provisioning, DeviceStorage deviceStorage) {
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        Intrinsics.checkNotNullParameter(deviceStorage, "deviceStorage");
        this.provisioning = provisioning;
        this.deviceStorage = deviceStorage;
    }

    @Override
    public void onAction() {
    }
}
