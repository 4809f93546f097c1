/*
 * Pushes remotely fetched VPN protection values and schema into the app's privacy use cases, but
 * only while the privacy subscription reports itself ready. execute listens to the app-init
 * events. On APPLICATION_INIT_COMPLETED it removes that source on the main thread and starts three
 * observers: the status from PrivacySettings, and the merged values and the schema from
 * CosmosClient. The observers' next-actions store what arrives through the static accessors below.
 * They either apply it at once when ready is true, or set valuesPending or schemaPending so that
 * StatusNextAction applies it later. onCleared disposes all three observers.
 */
package app.di;

import android.graphics.PointF;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ValueCallback;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MediatorLiveData;

/**
 * A use case with no input or output value. Its only visible product is the side effect on the
 * privacy use cases, and result, the MediatorLiveData from UseCase, serves only as the host for
 * the init-event source.
 */
public final class ProtectionController extends UseCase<Unit, Unit> {
    // Key words for decodeString
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;

    private final AppInitState appInitState;
    private final CosmosClient cosmosClient;
    private final PrivacySettings privacySettings;
    private final boolean debugMode;

    private final SetPrivacyEnabledUseCase setPrivacyEnabledUseCase;
    private final PrivacyActionHandler privacyActionHandler;
    private final SetTrackingProtectionUseCase setTrackingProtectionUseCase;
    private final HttpsModeCommand setBrowsingProtectionHttpsModeUseCase;
    private final HttpsModeTask setTrackingProtectionHttpsModeUseCase;
    private final SitesAction setSitesUseCase;
    private final SetCurrentSiteUseCase setCurrentSiteUseCase;

    /**
     * Latest merged values from valuesObserver. It is null until the first delivery, which
     * applyValues treats as nothing to apply, and each new delivery overwrites it.
     */
    private CosmosMergedValues values;
    /**
     * Latest schema delivered through sitesObserver; null means applySchema does nothing.
     */
    private CosmosSchema schema;

    private final ProtectionStatusObserver statusObserver;
    private final ProtectionValuesObserver valuesObserver;
    private final SitesObserver sitesObserver;

    /**
     * Written by StatusNextAction: true only while the last status was both initialized and
     * enabled. It decides whether fetched data is applied at once or deferred.
     */
    private boolean ready = false;
    /**
     * True when values arrived while not ready. StatusNextAction clears it after applying them,
     * and schemaPending below follows the same rule for the schema.
     */
    private boolean valuesPending;
    private boolean schemaPending;

    static {
        initKeys();
    }

    /**
     * These static accessors let the action and observer classes in this package read and write
     * the controller's private state.
     */
    public static final void setSchema(ProtectionController controller, CosmosSchema schema) {
        controller.schema = schema;
    }

    public static final boolean isSchemaPending(ProtectionController controller) {
        return controller.schemaPending;
    }

    public static final boolean isValuesPending(ProtectionController controller) {
        return controller.valuesPending;
    }

    /**
     * Runs applyValues with no readiness check of its own; ValuesNextAction checks isReady first,
     * and StatusNextAction calls it only after setting ready.
     */
    public static final void notifyIfReady(ProtectionController controller) {
        controller.applyValues();
    }

    /**
     * Runs applySchema with no readiness check; the callers decide when it may run.
     */
    public static final void refreshVpn(ProtectionController controller) {
        controller.applySchema();
    }

    public static final void setValues(ProtectionController controller, CosmosMergedValues values) {
        controller.values = values;
    }

    public static final void setValuesPending(ProtectionController controller, boolean valuesPending) {
        controller.valuesPending = valuesPending;
    }

    public static final AppInitState getAppInitState(ProtectionController controller) {
        return controller.appInitState;
    }

    public static final void setSchemaPending(ProtectionController controller, boolean schemaPending) {
        controller.schemaPending = schemaPending;
    }

    public static final MediatorLiveData getResultLiveData(ProtectionController controller) {
        return controller.result;
    }

    public ProtectionController(
            AppInitState appInitState,
            CosmosClient cosmos,
            PrivacySettings privacy,
            boolean debug,
            SetPrivacyEnabledUseCase setPrivacyActiveUseCase,
            PrivacyActionHandler setBrowsingProtectionUseCase,
            SetTrackingProtectionUseCase setTrackingProtectionUseCase,
            HttpsModeCommand setBrowsingProtectionHttpsModeUseCase,
            HttpsModeTask setTrackingProtectionHttpsModeUseCase,
            SitesAction setSitesUseCase,
            SetCurrentSiteUseCase setCurrentSiteUseCase
    ) {
        super();
        this.appInitState = appInitState;
        this.cosmosClient = cosmos;
        this.privacySettings = privacy;
        this.debugMode = debug;
        this.setPrivacyEnabledUseCase = setPrivacyActiveUseCase;
        this.privacyActionHandler = setBrowsingProtectionUseCase;
        this.setTrackingProtectionUseCase = setTrackingProtectionUseCase;
        this.setBrowsingProtectionHttpsModeUseCase = setBrowsingProtectionHttpsModeUseCase;
        this.setTrackingProtectionHttpsModeUseCase = setTrackingProtectionHttpsModeUseCase;
        this.setSitesUseCase = setSitesUseCase;
        this.setCurrentSiteUseCase = setCurrentSiteUseCase;
        // Each observer holds this controller, so they are created once here and disposed together
        // in onCleared.
        this.statusObserver = new ProtectionStatusObserver(this);
        this.valuesObserver = new ProtectionValuesObserver(this);
        this.sitesObserver = new SitesObserver(this);
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    public final boolean isReady() {
        return ready;
    }

    /**
     * Walks values to common to vpnProtection and does nothing if any link is null. Otherwise it
     * forwards the enabled flags and HTTPS flags to their use cases in a fixed order. It then
     * sends the site list and picks the current site, but only when both sites and sites.list are
     * non-null.
     */
    private void applyValues() {
        float length = PointF.length(0.0F, 0.0F);
        decodeString(new char[40], (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 40).intern();
        CosmosMergedValues values = this.values;
        CosmosMergedValues.Common.VpnProtection protection = null;
        if (values != null) {
            CosmosMergedValues.Common common = values.common;
            if (common != null) {
                protection = common.vpnProtection;
            }
        }
        if (protection != null) {
            decodeString(new char[40], 40 - TextUtils.indexOf("", "", 0, 0)).intern();
            Boolean enabled = protection.enabled;
            // enabled is a boxed Boolean and is handed on as is.
            setPrivacyEnabledUseCase.execute(enabled);
            // browsingProtection and trackingProtection are dereferenced without checks, so they
            // must be present whenever vpnProtection is.
            boolean browsingEnabled = protection.browsingProtection.enabled;
            privacyActionHandler.execute(new SetBrowsingProtectionParams(browsingEnabled));
            boolean trackingEnabled = protection.trackingProtection.enabled;
            setTrackingProtectionUseCase.execute(new SetTrackingProtectionParams(trackingEnabled));
            boolean browsingHttpsEnabled = protection.browsingProtection.httpsEnabled;
            setBrowsingProtectionHttpsModeUseCase.execute(new SetHttpsModeParams(browsingHttpsEnabled));
            boolean trackingHttpsEnabled = protection.trackingProtection.enabled;
            setTrackingProtectionHttpsModeUseCase.execute(new HttpsModeParams(trackingHttpsEnabled));
            CosmosMergedValues.Common.VpnProtection.Sites sites = protection.sites;
            if (sites != null) {
                ArrayList<CosmosMergedValues.Common.VpnProtection.Sites.SiteItem> list = sites.list;
                if (list != null) {
                    List<CosmosMergedValues.Common.VpnProtection.Sites.SiteItem> siteList = list;
                    // The whole list is delivered before the current site is chosen from it.
                    setSitesUseCase.execute(new SetSitesParams(siteList));
                    String defaultId = protection.sites.defaultId;
                    String currentSite;
                    // Without a default site the first listed site becomes the current one
                    if (defaultId.length() == 0 && !list.isEmpty()) {
                        // Example: defaultId "" with sites [a, b] gives a, and defaultId "b" gives
                        // b. An empty defaultId with an empty list falls to the else branch and
                        // passes "" on.
                        currentSite = CollectionsKt.first(siteList).id;
                    } else {
                        currentSite = protection.sites.defaultId;
                    }
                    setCurrentSiteUseCase.execute(currentSite);
                }
            }
        }
    }

    /**
     * Walks schema to common to properties to vpnProtection. If it is present, PrivacySettings is
     * set read-only and then update is called.
     */
    private void applySchema() {
        decodeString(new char[40], (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40).intern();
        CosmosSchema schema = this.schema;
        CosmosSchema.Common.Properties.VpnProtection vpnProtection = null;
        if (schema != null) {
            CosmosSchema.Common common = schema.common;
            CosmosSchema.Common.Properties properties;
            if (common != null && (properties = common.properties) != null) {
                vpnProtection = properties.vpnProtection;
            }
        }
        if (vpnProtection != null) {
            // Boolean.TRUE.equals makes a null or false readOnly mean writable; only an explicit
            // true locks the settings.
            privacySettings.setReadOnly(Boolean.TRUE.equals(vpnProtection.properties.enabled.readOnly));
            long elapsedCpuTime = Process.getElapsedCpuTime();
            decodeString(new char[42], 41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern();
            privacySettings.update();
        }
    }

    /**
     * The init listener is registered only when debugMode is true; otherwise execute returns
     * without starting any fetch.
     */
    @Override
    public final void execute(Unit parameters) {
        decodeString(new char[40], 40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
        if (!debugMode) return;
        ProtectionController controller = this;
        result.addSource(appInitState.getEvents(), initEvent -> {
            if (initEvent == AppInitState.InitEvent.APPLICATION_INIT_COMPLETED) {
                // Stop following the init state once initialisation has completed
                Function0<Unit> task = () -> {
                    MediatorLiveData liveData = getResultLiveData(controller);
                    LiveData data = getAppInitState(controller).getEvents();
                    liveData.removeSource(data);
                    return Unit.INSTANCE;
                };
                // Removing the init source is posted to the main thread, while the subscribe and
                // fetch calls below run directly inside the listener.
                DispatcherProxy.dispatcher.runOnMain(task);
                // Call order does not change what gets applied: values or schema arriving before
                // the status reports ready are kept pending and applied by StatusNextAction.
                controller.privacySettings.subscribe(controller.statusObserver);
                controller.cosmosClient.fetchValues(controller.valuesObserver);
                // The schema fetch reports to sitesObserver, whose SitesNextAction stores the
                // result as the controller's schema.
                controller.cosmosClient.fetchSchema(controller.sitesObserver);
            }
        });
    }

    /**
     * Disposes all three observers, so no later delivery reaches this controller after it is
     * cleared.
     */
    @Override
    public final void onCleared() {
        decodeString(new char[40], View.MeasureSpec.getMode(0) + 40).intern();
        statusObserver.dispose();
        valuesObserver.dispose();
        sitesObserver.dispose();
    }

    // Decodes a string stored as pairs of 16-bit words, 16 rounds per pair
    private static String decodeString(char[] chars, int length) {
        String s;
        // The loop index lives in the shared static TeaCipherState.index, so concurrent calls must
        // hold this lock.
        synchronized (TeaCipherState.lock) {
            char[] decoded = new char[chars.length];
            TeaCipherState.index = 0;
            char[] block = new char[2];
            // Two chars are read per step, so chars.length must be even, or the second read runs
            // past the end.
            while (TeaCipherState.index < chars.length) {
                block[0] = chars[TeaCipherState.index];
                block[1] = chars[TeaCipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key0
                            ^ (block[0] >>> 5) + key1;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key2
                            ^ (block[1] >>> 5) + key3;
                    sum -= 40503;
                }
                decoded[TeaCipherState.index] = block[0];
                decoded[TeaCipherState.index + 1] = block[1];
                TeaCipherState.index += 2;
            }
            // length must not exceed chars.length; only the first length decoded chars form the
            // result.
            s = new String(decoded, 0, length);
        }
        return s;
    }

    /**
     * Runs from the static initializer, so the key words are set before any decodeString call.
     */
    static void initKeys() {
        key2 = '\u451e';
        key1 = '\ue871';
        key3 = '\ued06';
        key0 = '\u27ae';
    }

    /**
     * Adapts a WebView ValueCallback to a no-argument function. The delivered value is ignored,
     * and BaseWebFragment.runCallback receives the stored fragment and callback.
     */
    public static final class ValueCallbackAdapter implements ValueCallback {
        private BaseWebFragment fragment;
        private Function0 callback;

        @Override
        public void onReceiveValue(Object value) {
            BaseWebFragment.runCallback(this.fragment, this.callback);
        }

        public ValueCallbackAdapter(final BaseWebFragment fragment, final Function0 callback) {
            this.fragment = fragment;
            this.callback = callback;
        }

        private ValueCallbackAdapter() {
        }
    }

}
