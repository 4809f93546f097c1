package app.di;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The init's upgrade step (AppInitUseCase runs it when no settings reset is needed; ModuleFactory24 builds
 * it): when the app or the OS API level changed since the last start (the upgrade information it is
 * given), each service in its list is told of it; the current versions are then stored.
 */
public final class UpgradeUseCase extends TaskUseCase<Unit, Unit> {
    private final PrivacyConfig upgradeInformation;
    private final ListenerRegistry listenerRegistry;
    private final List<? extends BaseListener> listeners;
    private final AppSettings2 appSettings;
    private final DeviceStateMonitor deviceStateMonitor;
    private final Provisioning provisioning;
    private final ExportFormatter exportFormatter;
    private final ConfigStore configStore;
    private final PrivacySettings privacySettings;
    private final ProductFeatures buildConfiguration;
    private final VaultObserver vaultObserver;

    public UpgradeUseCase(PrivacyConfig upgradeInformation, ListenerRegistry listenerRegistry, List<? extends BaseListener> listeners,
            AppSettings2 appSettings, DeviceStateMonitor deviceStateMonitor, Provisioning provisioning, ExportFormatter exportFormatter,
            ConfigStore configStore, PrivacySettings privacySettings, ProductFeatures buildConfiguration, VaultObserver vaultObserver) {
        Intrinsics.checkNotNullParameter(upgradeInformation, "upgradeInformation");
        Intrinsics.checkNotNullParameter(listeners, "listeners");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.upgradeInformation = upgradeInformation;
        this.listenerRegistry = listenerRegistry;
        this.listeners = listeners;
        this.appSettings = appSettings;
        this.deviceStateMonitor = deviceStateMonitor;
        this.provisioning = provisioning;
        this.exportFormatter = exportFormatter;
        this.configStore = configStore;
        this.privacySettings = privacySettings;
        this.buildConfiguration = buildConfiguration;
        this.vaultObserver = vaultObserver;
    }

    @Override
    protected Unit execute(Unit parameters) {
        if (this.upgradeInformation.isClientVersionChanged() || this.upgradeInformation.isApiVersionChanged()) {
            for (BaseListener listener : this.listeners) {
                listener.onPrivacyConfigChanged(this.upgradeInformation);
            }
            if (this.vaultObserver != null) {
                this.vaultObserver.onPrivacyConfigChanged(this.upgradeInformation);
            }
        }
        if (this.upgradeInformation instanceof UpgradeInfo) {
            UpgradeInfo current = (UpgradeInfo) this.upgradeInformation;
            this.appSettings.setAppVersion(current.getCurrentClientVersion());
            this.appSettings.setLastKnownOsApiVersion(current.getCurrentApiVersion());
        }
        return Unit.INSTANCE;
    }
}
