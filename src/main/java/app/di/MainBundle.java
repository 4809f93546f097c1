package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * The sign-in screen's bundle of services (MainBundleProvider builds it, SafeLoginViewModel takes it):
 * the provisioning, sign-in, settings, privacy, app-control, family group, remote settings, billing and
 * vault collaborators, handed over together. The vault observer is given only when the product holds the
 * vault (ProductCategory.KEY), else null.
 */
public final class MainBundle {
    private final Provisioning provisioning;
    private final CallbackRegistry callbackRegistry;
    private final AppSettings2 appSettings;
    private final EventTracker tracking;
    private final PrivacySettings privacySettings;
    private final AppStateRepository appControl;
    private final FreaGroupSource frea;
    private final CosmosClient cosmos;
    private final ServiceBundle serviceBundle;
    private final SessionStore2 contentBlocking;
    private final SettingsHandler settingsHandler;
    private final AppStateCoordinator activityGuard;
    private final PermissionChecker permissionChecker;
    private final Clock2 clock;
    private final BillingClient billingClient;
    private final ProductFeatures buildConfiguration;
    private final VaultObserver vaultObserver;
    private final ViewConfigChecker viewConfigChecker;

    public MainBundle(Provisioning provisioning, CallbackRegistry callbackRegistry, AppSettings2 appSettings, EventTracker tracking,
            PrivacySettings privacySettings, AppStateRepository appControl, FreaGroupSource frea, CosmosClient cosmos,
            ServiceBundle serviceBundle, SessionStore2 contentBlocking, SettingsHandler settingsHandler, AppStateCoordinator activityGuard,
            PermissionChecker permissionChecker, Clock2 clock, BillingClient billingClient, ProductFeatures buildConfiguration,
            VaultObserver vaultObserver, ViewConfigChecker viewConfigChecker) {
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        Intrinsics.checkNotNullParameter(callbackRegistry, "callbackRegistry");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(privacySettings, "privacySettings");
        Intrinsics.checkNotNullParameter(appControl, "appControl");
        Intrinsics.checkNotNullParameter(frea, "frea");
        Intrinsics.checkNotNullParameter(cosmos, "cosmos");
        Intrinsics.checkNotNullParameter(serviceBundle, "serviceBundle");
        Intrinsics.checkNotNullParameter(contentBlocking, "contentBlocking");
        Intrinsics.checkNotNullParameter(settingsHandler, "settingsHandler");
        Intrinsics.checkNotNullParameter(activityGuard, "activityGuard");
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(billingClient, "billingClient");
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        Intrinsics.checkNotNullParameter(viewConfigChecker, "viewConfigChecker");
        this.provisioning = provisioning;
        this.callbackRegistry = callbackRegistry;
        this.appSettings = appSettings;
        this.tracking = tracking;
        this.privacySettings = privacySettings;
        this.appControl = appControl;
        this.frea = frea;
        this.cosmos = cosmos;
        this.serviceBundle = serviceBundle;
        this.contentBlocking = contentBlocking;
        this.settingsHandler = settingsHandler;
        this.activityGuard = activityGuard;
        this.permissionChecker = permissionChecker;
        this.clock = clock;
        this.billingClient = billingClient;
        this.buildConfiguration = buildConfiguration;
        this.vaultObserver = vaultObserver;
        this.viewConfigChecker = viewConfigChecker;
    }

    public final Provisioning getProvisioning() {
        return this.provisioning;
    }

    public final CallbackRegistry getCallbackRegistry() {
        return this.callbackRegistry;
    }

    public final AppSettings2 getAppSettings() {
        return this.appSettings;
    }
}
