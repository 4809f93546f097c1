// Stand-in for the VPN SDK's core: the FSVpn implementation that FSVpnSdk.initialize builds, which
// in the real SDK talks to the VPN backend (subscription, sites, protection log, statistics) and
// drives the tunnel. Neither can be had here. The stand-in keeps the settings it is given, tells
// its listeners of each change, and answers as a device that never reaches the backend:
// - subscription activation is refused (RequestFailed), so the subscription stays disabled; only a
//   test's own call to setSubscriptionEnabled() reports an enabled subscription;
// - no sites unless a test gives it a list (setSites); its first site is then the default one
//   (the current one until another is chosen) and its sites are grouped by their group id; no
//   flags or messages; counters stay 0; a site of the given list can be chosen and is kept;
// - its times are in seconds, as the app reads them: the server time is this device's clock;
// - no protection log unless a test gives it the entries the backend would answer with
//   (setProtectionLogData): then a log can be started (it runs LOG_DURATION from its start, when
//   what it holds expires; stopped, it ends then) and, while it runs, a data request hands the
//   app's callback what is new since the last request: the given entries at the first, nothing at
//   the later ones;
// - enabling the VPN asks the tunnel service (OpenVpnService stand-in), which never connects: the
//   status goes to CONNECTING and stays there until the VPN is disabled.
package com.telteno.vpn.sdk;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.VpnService;

import com.telteno.vpn.core.openvpn.OpenVpnService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import app.di.ApiJsonRequest;
import app.di.LogBridge;
import app.di.StatusNotifier;
import app.di.VpnActivityTracker;
import app.di.VpnApplication;

public final class FSInitializer extends ContextWrapper implements FSVpn, OpenVpnService.Listener,
        SharedPreferences.OnSharedPreferenceChangeListener, ApiJsonRequest.ErrorInterceptor {
    public final StatusNotifier statusNotifier = new StatusNotifier();
    public CallbackAdapter callbackAdapter;
    /** The backend's listeners: the stand-in has no backend, so there are none. */
    public final Object appListener = null;
    public final Object defaultListener = null;

    private final Set<EventHandler> eventHandlers = new CopyOnWriteArraySet<>();
    private final Set<SiteListener> siteListeners = new CopyOnWriteArraySet<>();
    private final Subscription subscription = new Subscription();
    private final Statistics statistics = new Statistics();
    private boolean vpnEnabled;
    private VpnConnectionStatus connectionStatus = VpnConnectionStatus.DISCONNECTED;
    private int trustedNetworkTypes;
    private Set<WifiKey> trustedWifis = new HashSet<>();
    private Set<String> excludedApps = new HashSet<>();
    private boolean killswitchEnabled;
    private List<Site> sites = Collections.emptyList();
    private Site currentSite;
    private JSONObject protectionLogEntries;
    private boolean protectionLogEntriesHanded;
    private boolean protectionLogEnabled;
    private long protectionLogStart;
    private long protectionLogEnd;
    private long protectionLogExpiry;
    private boolean browsingProtectionEnabled;
    private boolean trackingProtectionEnabled;
    private String browsingHttpsMode = HTTPS_BLOCKING_DISABLED;
    private String trackingHttpsMode = HTTPS_BLOCKING_DISABLED;

    /** How long a protection log runs once started, in seconds (the backend's value can't be had). */
    private static final long LOG_DURATION = 24L * 60 * 60;

    public FSInitializer(Application application) {
        super(application);
    }

    /** Starts the SDK's process-wide parts: logging, the activity tracker and the tunnel service. */
    public void init(ConnectionHandle connection, CallbackAdapter callbacks, LogBridge.LoggerWrapper logger) {
        VpnApplication.instance.initialize(callbacks, connection, logger);
    }

    /** Test hook: the sites the backend would list (none otherwise); the site listeners are told. */
    public void setSites(List<? extends Site> given) {
        sites = new ArrayList<>(given);
        for (SiteListener listener : siteListeners) {
            listener.onSiteConfigChange();
        }
    }

    /** Test hook: the protection log entries the backend would answer with (none otherwise). */
    public void setProtectionLogData(JSONObject entries) {
        protectionLogEntries = entries;
        protectionLogEntriesHanded = false;
    }

    /** Test hook: only a test's own call reports an enabled subscription. */
    public void setSubscriptionEnabled(boolean enabled) {
        subscription.enabled = enabled;
        statusNotifier.notifySubscription(subscription);
    }

    @Override
    public boolean setVpnEnabled(boolean enable) {
        if (enable && !subscription.enabled) {
            return false;
        }
        if (vpnEnabled != enable) {
            vpnEnabled = enable;
            statusNotifier.notifyEnabled(enable);
            connectionStatus = enable ? VpnConnectionStatus.CONNECTING : VpnConnectionStatus.DISCONNECTED;
            statusNotifier.notifyConnectionStatus(connectionStatus);
        }
        return true;
    }

    @Override
    public boolean isVpnEnabled() {
        return vpnEnabled;
    }

    @Override
    public boolean hasVpnConsent(Context context) {
        return VpnService.prepare(context) == null;
    }

    @Override
    public VpnConnectionStatus getVpnConnectionStatus() {
        return connectionStatus;
    }

    @Override
    public long getVpnByteCount() {
        return 0L;
    }

    @Override
    public void setTrustedNetworkTypes(int types) {
        trustedNetworkTypes = types;
    }

    @Override
    public int getTrustedNetworkTypes() {
        return trustedNetworkTypes;
    }

    @Override
    public void setTrustedWifis(Set<WifiKey> wifis) {
        trustedWifis = new HashSet<>(wifis);
    }

    @Override
    public Set<WifiKey> getTrustedWifis() {
        return new HashSet<>(trustedWifis);
    }

    @Override
    public void enableSiteFlags(int flags) {
    }

    @Override
    public void setKillswitchEnabled(boolean enable) {
        killswitchEnabled = enable;
    }

    @Override
    public boolean isKillswitchEnabled() {
        return killswitchEnabled;
    }

    @Override
    public void setBrowsingProtectionHttpsMode(String mode) {
        browsingHttpsMode = mode;
    }

    @Override
    public void setTrackingProtectionHttpsMode(String mode) {
        trackingHttpsMode = mode;
    }

    @Override
    public SubscriptionStatus getSubscriptionStatus() {
        return subscription;
    }

    @Override
    public void setBrowsingProtectionEnabled(boolean enable) {
        browsingProtectionEnabled = enable;
    }

    @Override
    public boolean isBrowsingProtectionEnabled() {
        return browsingProtectionEnabled;
    }

    @Override
    public boolean isTrackingProtectionEnabled() {
        return trackingProtectionEnabled;
    }

    @Override
    public ProtectionFeatureStatistics getProtectionFeatureStatistics() {
        return statistics;
    }

    @Override
    public void setTrackingProtectionEnabled(boolean enable) {
        trackingProtectionEnabled = enable;
    }

    @Override
    public String getBrowsingProtectionHttpsMode() {
        return browsingHttpsMode;
    }

    @Override
    public String getTrackingProtectionHttpsMode() {
        return trackingHttpsMode;
    }

    @Override
    public void resetSettings() {
        trustedNetworkTypes = 0;
        trustedWifis = new HashSet<>();
        excludedApps = new HashSet<>();
        killswitchEnabled = false;
        browsingProtectionEnabled = false;
        trackingProtectionEnabled = false;
        browsingHttpsMode = HTTPS_BLOCKING_DISABLED;
        trackingHttpsMode = HTTPS_BLOCKING_DISABLED;
    }

    @Override
    public void registerEventHandler(EventHandler eventHandler) {
        eventHandlers.add(eventHandler);
    }

    @Override
    public void unregisterEventHandler(EventHandler eventHandler) {
        eventHandlers.remove(eventHandler);
    }

    @Override
    public void registerSiteListener(SiteListener siteListener) {
        siteListeners.add(siteListener);
    }

    @Override
    public void unregisterSiteListener(SiteListener siteListener) {
        siteListeners.remove(siteListener);
    }

    @Override
    public void registerStatusListener(StatusListenerType listener) {
        statusNotifier.add(listener);
    }

    @Override
    public void registerStatusListener(StatusListener listener, boolean replay) {
        statusNotifier.add(listener);
        if (replay) {
            listener.onVpnEnabledStatusChange(vpnEnabled);
            listener.onVpnConnectionStatusChange(connectionStatus);
            listener.onVpnByteCountChange(0L);
            listener.onSubscriptionStatusChange(subscription);
            listener.onProtectionFeatureStatisticsChange(statistics);
        }
    }

    @Override
    public void unregisterStatusListener(StatusListenerType listener) {
        statusNotifier.remove(listener);
    }

    /** No server to ask: the request is not made. */
    @Override
    public boolean requestStatusFromServer(NetworkRequestCallback callback) {
        return false;
    }

    @Override
    public void resetCounters() {
    }

    @Override
    public void setExcludedApps(Set<String> apps) {
        excludedApps = new HashSet<>(apps);
    }

    @Override
    public Set<String> getExcludedApps() {
        return new HashSet<>(excludedApps);
    }

    @Override
    public boolean isProtectionLogFeatureAvailable() {
        return protectionLogEntries != null;
    }

    @Override
    public ProtectionLogState getProtectionLogState() {
        final boolean enabled = protectionLogEnabled;
        final long start = protectionLogStart;
        final long end = protectionLogEnd;
        final long expiry = protectionLogExpiry;
        return new ProtectionLogState() {
            @Override
            public long getStartTime() {
                return start;
            }

            @Override
            public long getEndTime() {
                return end;
            }

            @Override
            public long getExpiryTime() {
                return expiry;
            }

            @Override
            public boolean isEnabled() {
                return enabled;
            }
        };
    }

    @Override
    public void startProtectionLog(ProtectionLogConfigCallback callback) {
        if (protectionLogEntries == null) {
            callback.onError("no backend");
            return;
        }
        protectionLogEnabled = true;
        protectionLogStart = getCurrentServerTime();
        protectionLogEnd = protectionLogStart + LOG_DURATION;
        protectionLogExpiry = protectionLogEnd;
        callback.onSuccess(getProtectionLogState());
    }

    @Override
    public void stopProtectionLog(ProtectionLogConfigCallback callback) {
        if (!protectionLogEnabled) {
            callback.onError("no backend");
            return;
        }
        protectionLogEnabled = false;
        // Stopped, it recorded until now; what it holds keeps till its expiry.
        protectionLogEnd = Math.min(protectionLogEnd, getCurrentServerTime());
        callback.onSuccess(getProtectionLogState());
    }

    @Override
    public void eraseProtectionLogData(ProtectionLogConfigCallback callback) {
        callback.onError("no backend");
    }

    @Override
    public void resetProtectionLog(ProtectionLogConfigCallback callback) {
        callback.onError("no backend");
    }

    @Override
    public boolean requestProtectionLogData(ProtectionLogDataCallback callback) {
        if (!protectionLogEnabled || protectionLogEntries == null) {
            return false;
        }
        callback.processResponse(protectionLogEntriesHanded ? new JSONObject() : protectionLogEntries);
        protectionLogEntriesHanded = true;
        return true;
    }

    @Override
    public long getProtectionLogDuration() {
        return protectionLogEntries != null ? LOG_DURATION : 0L;
    }

    @Override
    public ClientMessage pollInfoMessage() {
        return null;
    }

    @Override
    public Bitmap getSiteFlag(Context context, String siteFlagCode) {
        return null;
    }

    @Override
    public Site getDefaultSite() {
        return sites.isEmpty() ? null : sites.get(0);
    }

    @Override
    public Site getSite(String siteId) {
        for (Site site : sites) {
            if (site.getId().equals(siteId)) {
                return site;
            }
        }
        return null;
    }

    @Override
    public SiteGroup getSiteGroup(String groupId) {
        for (SiteGroup group : getSiteGroups()) {
            if (group.getId().equals(groupId)) {
                return group;
            }
        }
        return null;
    }

    @Override
    public List<? extends Site> getAllSites() {
        return sites;
    }

    /** The given sites by their group id, in the order the groups first come; a group is named by its id. */
    @Override
    public List<? extends SiteGroup> getSiteGroups() {
        Map<String, List<String>> groups = new LinkedHashMap<>();
        for (Site site : sites) {
            groups.computeIfAbsent(site.getGroupId(), id -> new ArrayList<>()).add(site.getId());
        }
        List<SiteGroup> result = new ArrayList<>();
        for (Map.Entry<String, List<String>> group : groups.entrySet()) {
            result.add(new SiteGroup() {
                @Override public String getId() { return group.getKey(); }
                @Override public String getDisplayName() { return group.getKey(); }
                @Override public List<String> getSiteIds() { return group.getValue(); }
            });
        }
        return result;
    }

    @Override
    public boolean setCurrentSite(String siteId) {
        Site site = getSite(siteId);
        if (site == null) {
            return false;
        }
        currentSite = site;
        return true;
    }

    @Override
    public Site getCurrentSite() {
        return currentSite != null ? currentSite : getDefaultSite();
    }

    /** No server to sync with: this device's clock, in seconds. */
    @Override
    public long getCurrentServerTime() {
        return System.currentTimeMillis() / 1000L;
    }

    /** The backend can't be reached: activation is refused. */
    @Override
    public void activateSubscription(JSONObject activationData, JSONObject extraData, ActivationCallback callback) {
        callback.onError(ActivationCallback.Error.RequestFailed);
    }

    @Override
    public void activateSubscription(String subscriptionId, ActivationCallback callback) {
        callback.onError(ActivationCallback.Error.RequestFailed);
    }

    @Override
    public void deactivateSubscription(ActivationCallback callback) {
        subscription.enabled = false;
        statusNotifier.notifySubscription(subscription);
        callback.onSuccess(subscription);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }

    /** No backend responses come, so there is nothing to take over. */
    @Override
    public boolean handle(JSONObject response) {
        return false;
    }

    /** The subscription as the SDK last knew it: disabled unless a test enabled it. */
    private static final class Subscription implements SubscriptionStatus {
        boolean enabled;

        @Override
        public long getValidUntil() {
            return 0L;
        }

        @Override
        public long getSecondsLeft() {
            return 0L;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public boolean isSyncedWithServer() {
            return false;
        }

        @Override
        public int getDisableReason() {
            return enabled ? NOT_DISABLED : DISABLE_REASON_EXPIRED;
        }

        @Override
        public Date getExpiryDate() {
            return new Date(0L);
        }
    }

    private static final class Statistics implements ProtectionFeatureStatistics {
        @Override
        public long getBrowsingProtectionBlockedCount() {
            return 0L;
        }

        @Override
        public long getTrackingProtectionBlockedCount() {
            return 0L;
        }
    }

    /** The host app's callbacks as the SDK's services see them. */
    public static final class CallbackAdapter implements VpnActivityTracker.ForegroundService {
        private final FSInitializer core;
        private final AppCallbacks appCallbacks;
        private final StatusNotifier statusNotifier;

        public CallbackAdapter(FSInitializer core, AppCallbacks appCallbacks, StatusNotifier statusNotifier) {
            this.core = core;
            this.appCallbacks = appCallbacks;
            this.statusNotifier = statusNotifier;
        }

        /** No tunnel service runs in the foreground here. */
        @Override
        public void onForegroundChanged() {
        }

        @Override
        public void onServiceStop() {
        }
    }

    /** The SDK's listener on the tunnel service; the stand-in service reports nothing. */
    public static final class ConnectionHandle implements OpenVpnService.Listener {
    }
}
