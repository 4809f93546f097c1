package app.di;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The init's upgrade step (AppInitUseCase runs it when no settings reset is needed; ModuleFactory24 builds
 * it): when the app or the OS API level changed since the last start (the upgrade information it is
 * given), each service in its list is told of it; on an upgrade from the legacy app the legacy settings
 * (with the provisioned push sender id) go with the upgrade information first, and the feature
 * configuration is tracked afterwards. The current versions are then stored.
 */
public final class UpgradeUseCase extends TaskUseCase<Unit, Unit> {
    private final PrivacyConfig upgradeInformation;
    private final ListenerRegistry listenerRegistry;
    private final List<? extends BaseListener> listeners;
    private final AppSettings2 appSettings;
    private final PushClient pushClient;
    private final Provisioning provisioning;
    private final SettingsProvider settingsProvider;
    private final ConfigSyncController configSyncController;
    private final PrivacySettings privacySettings;
    private final ProductFeatures buildConfiguration;
    private final VaultObserver vaultObserver;

    public UpgradeUseCase(PrivacyConfig upgradeInformation, ListenerRegistry listenerRegistry, List<? extends BaseListener> listeners,
            AppSettings2 appSettings, PushClient pushClient, Provisioning provisioning, SettingsProvider settingsProvider,
            ConfigSyncController configSyncController, PrivacySettings privacySettings, ProductFeatures buildConfiguration, VaultObserver vaultObserver) {
        Intrinsics.checkNotNullParameter(upgradeInformation, "upgradeInformation");
        Intrinsics.checkNotNullParameter(listeners, "listeners");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.upgradeInformation = upgradeInformation;
        this.listenerRegistry = listenerRegistry;
        this.listeners = listeners;
        this.appSettings = appSettings;
        this.pushClient = pushClient;
        this.provisioning = provisioning;
        this.settingsProvider = settingsProvider;
        this.configSyncController = configSyncController;
        this.privacySettings = privacySettings;
        this.buildConfiguration = buildConfiguration;
        this.vaultObserver = vaultObserver;
    }

    @Override
    protected Unit execute(Unit parameters) {
        if (this.upgradeInformation.isEnabled()) {
            this.upgradeInformation.setProtectionLog(this.settingsProvider.loadSnapshot(this.provisioning.getGoogleCloudSenderId()));
        }
        if (this.upgradeInformation.isClientVersionChanged() || this.upgradeInformation.isApiVersionChanged()) {
            for (BaseListener listener : this.listeners) {
                listener.onPrivacyConfigChanged(this.upgradeInformation);
            }
            if (this.vaultObserver != null) {
                this.vaultObserver.onPrivacyConfigChanged(this.upgradeInformation);
            }
        }
        if (this.upgradeInformation.isClientVersionChanged()) {
            this.configSyncController.executeSync(Unit.INSTANCE);
        }
        if (this.upgradeInformation instanceof UpgradeInfo) {
            UpgradeInfo current = (UpgradeInfo) this.upgradeInformation;
            this.appSettings.setAppVersion(current.getCurrentClientVersion());
            this.appSettings.setLastKnownOsApiVersion(current.getCurrentApiVersion());
        }
        return Unit.INSTANCE;
    }
}
