package app.di;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Analytics events queued for upload (EventRecord); the class is also what ReportFactory builds for
 * Koin from the services it is handed (nothing calls a member of that instance).
 */
public final class AnalyticsEvent {
    private final Provisioning provisioning;
    private final CosmosClient cosmos;
    private final UpsTrigger upsTrigger;
    private final UserTaskStore syncManager;
    private final CallbackRegistry callbackRegistry;
    private final ResetApplicationUseCase resetApplicationUseCase;
    private final AppInitState appInitState;
    private final AccessOverrideStore accessOverrideStore;
    private final DataSource dataSource;
    private final BankingProtection bankingProtection;
    private final BrowserConnection browserConnection;
    private final AppStateRepository appControl;
    private final PrivacySettings privacySettings;
    private final DeviceAdmin deviceAdmin;
    private final EventTracker tracking;
    private final TransportContextSaver refreshLatestEulaVersionUseCase;
    private final AppSettings appSettings;
    private final FreaGroupSource freaActionController;
    private final VaultObserver vaultObserver;
    private final ViewConfigChecker viewConfigChecker;

    public AnalyticsEvent(Provisioning provisioning, CosmosClient cosmos, UpsTrigger upsTrigger, UserTaskStore syncManager,
            CallbackRegistry callbackRegistry, ResetApplicationUseCase resetApplicationUseCase, AppInitState appInitState,
            AccessOverrideStore accessOverrideStore, DataSource dataSource, BankingProtection bankingProtection,
            BrowserConnection browserConnection, AppStateRepository appControl, PrivacySettings privacySettings,
            DeviceAdmin deviceAdmin, EventTracker tracking, TransportContextSaver refreshLatestEulaVersionUseCase,
            AppSettings appSettings, FreaGroupSource freaActionController, VaultObserver vaultObserver,
            ViewConfigChecker viewConfigChecker) {
        this.provisioning = provisioning;
        this.cosmos = cosmos;
        this.upsTrigger = upsTrigger;
        this.syncManager = syncManager;
        this.callbackRegistry = callbackRegistry;
        this.resetApplicationUseCase = resetApplicationUseCase;
        this.appInitState = appInitState;
        this.accessOverrideStore = accessOverrideStore;
        this.dataSource = dataSource;
        this.bankingProtection = bankingProtection;
        this.browserConnection = browserConnection;
        this.appControl = appControl;
        this.privacySettings = privacySettings;
        this.deviceAdmin = deviceAdmin;
        this.tracking = tracking;
        this.refreshLatestEulaVersionUseCase = refreshLatestEulaVersionUseCase;
        this.appSettings = appSettings;
        this.freaActionController = freaActionController;
        this.vaultObserver = vaultObserver;
        this.viewConfigChecker = viewConfigChecker;
    }

    /** One queued event: its JSON body as it is sent. */
    public static final class EventRecord {
        public final JSONObject json;

        public EventRecord(JSONObject json) {
            this.json = json;
        }

        /** A new event: the common data is merged in without replacing the event's own values. */
        public EventRecord(JSONObject json, JSONObject commonData) throws JSONException {
            this.json = json;
            if (commonData != null) {
                JsonMerger.merge(commonData, json, false);
            }
        }

        /** The event's own force_send flag; null when it has none and follows the consent. */
        public Boolean isPersistent() {
            JSONObject consent = this.json.optJSONObject("consent");
            if (consent == null || !consent.has("force_send")) {
                return null;
            }
            return Boolean.valueOf(consent.optBoolean("force_send"));
        }

        /** Ready to post once the application info and the consent choice are merged in. */
        public boolean isReady() {
            JSONObject consent = this.json.optJSONObject("consent");
            return this.json.has("source") && consent != null && consent.has("product_improvement");
        }
    }
}
