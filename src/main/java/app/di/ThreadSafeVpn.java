/*
 * Implements FSVpn by wrapping another FSVpn and running most of its calls on the main thread.
 * Each routed method compares the caller's thread with the main looper's thread: on the main
 * thread it calls the delegate at once; otherwise it wraps a call to itself in an anonymous
 * HandlerFutureTask, hands that to runOnHandler with mainHandler and casts the Object returned.
 * Subscription status and protection statistics go through two adapters built in the constructor,
 * which read delegate and mainHandler from here. hasVpnConsent, enableSiteFlags, the site-listener
 * methods and the trusted-network, excluded-app and kill-switch settings call the delegate on
 * whatever thread calls them.
 */
package app.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.telteno.vpn.sdk.FSVpn;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Wraps an {@link FSVpn} so that most calls made off the main thread are
 * re-posted to the main looper and their result is handed back to the caller.
 */
public final class ThreadSafeVpn implements FSVpn {
    /**
     * Handler on the main looper; package-visible so the two adapters can give their tasks to
     * runOnHandler with the same handler as this class.
     */
    final Handler mainHandler;
    /**
     * Returned by getProtectionFeatureStatistics, so blocked counts read through this wrapper pass
     * the same main-thread check instead of reaching the delegate's statistics directly.
     */
    private final FSVpn.ProtectionFeatureStatistics protectionStats;
    /**
     * Returned by getSubscriptionStatus; one instance serves all callers, and each of its getters
     * fetches the delegate's status object afresh.
     */
    private final FSVpn.SubscriptionStatus subscriptionStatus;
    /**
     * The wrapped FSVpn at which every forwarded call ends; package-visible because both adapters
     * read it when their getters run.
     */
    final FSVpn delegate;

    /**
     * Builds the adapters before delegate and mainHandler are assigned, which works because the
     * adapters only store this reference and read those fields later, when a getter is called.
     * Binding the Handler to Looper.getMainLooper() rather than the current thread's looper lets
     * the wrapper be built on any thread.
     */
    public ThreadSafeVpn(FSVpn fsVpn) {
        this.subscriptionStatus = new SubscriptionStatusAdapter(this);
        this.protectionStats = new ProtectionStatsAdapter(this);
        this.delegate = fsVpn;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final ClientMessage pollInfoMessage() {
        // Main-thread test shared by every routed method: an identity comparison of the main
        // looper's thread with the current thread. True means the delegate is called directly.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return delegate.pollInfoMessage();
        } else {
            // Off the main thread a one-off anonymous task is built; runOnHandler receives
            // mainHandler, and the Object it returns is cast to ClientMessage, with null passing
            // through the cast.
            return (ClientMessage) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    // Calls this wrapper again rather than delegate, so the thread test is
                    // repeated where the task runs; on the main thread that second call takes the
                    // direct branch and returns delegate.pollInfoMessage(). The other routed
                    // methods use an unqualified call that resolves the same way.
                    return ThreadSafeVpn.this.pollInfoMessage();
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final boolean setVpnEnabled(boolean param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return delegate.setVpnEnabled(param);
        } else {
            // The Boolean cast is unboxed for the boolean return, so the task's result must be a
            // non-null Boolean or NullPointerException is thrown here.
            return ((Boolean) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    // Resolves to this wrapper's setVpnEnabled; param is captured by the anonymous
                    // class, which Java permits because the parameter is never reassigned and so
                    // is effectively final.
                    return setVpnEnabled(param);
                }
            }.runOnHandler(mainHandler));
        }
    }

    @Override
    public final boolean isVpnEnabled() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return delegate.isVpnEnabled();
        } else {
            return ((Boolean) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return isVpnEnabled();
                }
            }.runOnHandler(mainHandler));
        }
    }

    @Override
    public final boolean hasVpnConsent(Context context) {
        // Not routed: the consent check runs on the caller's thread, whichever it is, with the
        // Context given.
        return delegate.hasVpnConsent(context);
    }

    @Override
    public final long getVpnByteCount() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return delegate.getVpnByteCount();
        } else {
            // The task boxes the delegate's long as a Long; the explicit Long cast then unboxes it
            // to the primitive return type.
            return ((Long) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return getVpnByteCount();
                }
            }.runOnHandler(mainHandler));
        }
    }

    @Override
    public final void setTrackingProtectionEnabled(boolean param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            delegate.setTrackingProtectionEnabled(param);
        } else {
            // For void methods the task is run only for its effect on the delegate; whatever
            // runOnHandler returns is dropped, and nothing is reported back to the caller.
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    setTrackingProtectionEnabled(param);
                    // call() has an Object return type, so a void forward must still return
                    // something; null is returned and never read.
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final void setBrowsingProtectionEnabled(boolean param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            delegate.setBrowsingProtectionEnabled(param);
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    setBrowsingProtectionEnabled(param);
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final boolean isTrackingProtectionEnabled() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return delegate.isTrackingProtectionEnabled();
        } else {
            return ((Boolean) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    // Flag reads are routed the same way as the setters above, so both reach the
                    // delegate through the same main-thread check.
                    return isTrackingProtectionEnabled();
                }
            }.runOnHandler(mainHandler));
        }
    }

    @Override
    public final boolean isBrowsingProtectionEnabled() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return delegate.isBrowsingProtectionEnabled();
        } else {
            return ((Boolean) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return isBrowsingProtectionEnabled();
                }
            }.runOnHandler(mainHandler));
        }
    }

    @Override
    public final void setTrackingProtectionHttpsMode(String param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // The mode string is passed to the delegate as given; this wrapper does no checking of
            // its value or of null.
            delegate.setTrackingProtectionHttpsMode(param);
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    setTrackingProtectionHttpsMode(param);
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final void setBrowsingProtectionHttpsMode(String param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            delegate.setBrowsingProtectionHttpsMode(param);
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    setBrowsingProtectionHttpsMode(param);
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final String getTrackingProtectionHttpsMode() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return delegate.getTrackingProtectionHttpsMode();
        } else {
            // Reference results are cast without unboxing, so a null mode returned by the delegate
            // reaches the caller as null instead of throwing.
            return ((String) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return getTrackingProtectionHttpsMode();
                }
            }.runOnHandler(mainHandler));
        }
    }

    @Override
    public final String getBrowsingProtectionHttpsMode() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return delegate.getBrowsingProtectionHttpsMode();
        } else {
            return ((String) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return getBrowsingProtectionHttpsMode();
                }
            }.runOnHandler(mainHandler));
        }
    }

    @Override
    public final boolean setCurrentSite(String param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // The delegate's boolean for the site change is returned; off the main thread it comes
            // back boxed through the task and is unboxed here.
            return delegate.setCurrentSite(param);
        } else {
            return ((Boolean) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return setCurrentSite(param);
                }
            }.runOnHandler(mainHandler));
        }
    }

    @Override
    public final Site getCurrentSite() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return delegate.getCurrentSite();
        } else {
            // Site, SiteGroup, Bitmap, VpnConnectionStatus and ProtectionLogState results are cast
            // the same way, so a null from the delegate passes through.
            return (Site) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return getCurrentSite();
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final Site getDefaultSite() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return delegate.getDefaultSite();
        } else {
            return (Site) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return getDefaultSite();
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final Site getSite(String param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // The key is captured and given unchanged to the delegate; this wrapper adds nothing
            // to the lookup beyond the thread routing.
            return delegate.getSite(param);
        } else {
            return (Site) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return getSite(param);
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final SiteGroup getSiteGroup(String param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return delegate.getSiteGroup(param);
        } else {
            return (SiteGroup) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return getSiteGroup(param);
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final List<? extends Site> getAllSites() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return delegate.getAllSites();
        } else {
            // Unchecked cast from Object to a wildcard List; because generics are erased, a list
            // of the wrong element type would not fail here but only where an element is later
            // read as a Site.
            return (List<? extends Site>) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return getAllSites();
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final List<? extends SiteGroup> getSiteGroups() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return delegate.getSiteGroups();
        } else {
            return (List<? extends SiteGroup>) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return getSiteGroups();
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final void enableSiteFlags(int param) {
        // Not routed: the flags value goes to the delegate on the caller's thread, unlike
        // getSiteFlag just below.
        delegate.enableSiteFlags(param);
    }

    @Override
    public final Bitmap getSiteFlag(Context context, String param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // Both the Context and the key are captured by the task and handed to the delegate
            // together; the Bitmap comes back as an Object and is cast.
            return delegate.getSiteFlag(context, param);
        } else {
            return (Bitmap) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return getSiteFlag(context, param);
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final void registerSiteListener(FSVpn.SiteListener param) {
        // Site listeners are registered and unregistered on the caller's thread, whereas status
        // listeners and event handlers further down are routed through mainHandler.
        delegate.registerSiteListener(param);
    }

    @Override
    public final void unregisterSiteListener(FSVpn.SiteListener param) {
        delegate.unregisterSiteListener(param);
    }

    @Override
    public final FSVpn.ProtectionFeatureStatistics getProtectionFeatureStatistics() {
        // Returns the adapter rather than the delegate's statistics object, so counts read through
        // it keep the main-thread routing.
        return protectionStats;
    }

    @Override
    public final void registerStatusListener(FSVpn.StatusListener param1, boolean param2) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // Overloads are chosen by argument types at compile time, so the task's two-argument
            // call reaches this method again and not the StatusListenerType overload below.
            delegate.registerStatusListener(param1, param2);
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    registerStatusListener(param1, param2);
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final void registerStatusListener(FSVpn.StatusListenerType param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            delegate.registerStatusListener(param);
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    // Resolves to the one-argument overload, so StatusListenerType registration
                    // follows the same routing.
                    registerStatusListener(param);
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final void unregisterStatusListener(FSVpn.StatusListenerType param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            delegate.unregisterStatusListener(param);
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    unregisterStatusListener(param);
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final void registerEventHandler(FSVpn.EventHandler param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // Event handler registration and removal share the routing, so a handler added from a
            // worker thread goes through the same path as its later removal.
            delegate.registerEventHandler(param);
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    registerEventHandler(param);
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final void unregisterEventHandler(FSVpn.EventHandler param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            delegate.unregisterEventHandler(param);
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    unregisterEventHandler(param);
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final VpnConnectionStatus getVpnConnectionStatus() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // Connection status is fetched from the delegate on each call; the wrapper keeps no
            // copy of it.
            return delegate.getVpnConnectionStatus();
        } else {
            return (VpnConnectionStatus) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return getVpnConnectionStatus();
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final FSVpn.SubscriptionStatus getSubscriptionStatus() {
        // Returns the adapter built in the constructor; every call yields that same instance,
        // whose getters follow the routing.
        return subscriptionStatus;
    }

    @Override
    public final boolean requestStatusFromServer(FSVpn.NetworkRequestCallback param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // The callback object is passed on unchanged; only this request call and its boolean
            // result go through the routing, not any later use of the callback by the delegate.
            return delegate.requestStatusFromServer(param);
        } else {
            return ((Boolean) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return requestStatusFromServer(param);
                }
            }.runOnHandler(mainHandler));
        }
    }

    @Override
    public final void activateSubscription(String param1, FSVpn.ActivationCallback param2) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // The string and callback are forwarded as given, both captured by the task off the
            // main thread.
            delegate.activateSubscription(param1, param2);
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    activateSubscription(param1, param2);
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final void activateSubscription(JSONObject param1, JSONObject param2,
            FSVpn.ActivationCallback param3) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            delegate.activateSubscription(param1, param2, param3);
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    // By argument types this resolves to the JSONObject overload, not the string
                    // one above, so the matching delegate method is reached.
                    activateSubscription(param1, param2, param3);
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final void deactivateSubscription(FSVpn.ActivationCallback param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            delegate.deactivateSubscription(param);
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    deactivateSubscription(param);
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final boolean isProtectionLogFeatureAvailable() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return delegate.isProtectionLogFeatureAvailable();
        } else {
            return ((Boolean) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return isProtectionLogFeatureAvailable();
                }
            }.runOnHandler(mainHandler));
        }
    }

    @Override
    public final long getProtectionLogDuration() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return delegate.getProtectionLogDuration();
        } else {
            return ((Long) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return getProtectionLogDuration();
                }
            }.runOnHandler(mainHandler));
        }
    }

    @Override
    public final long getCurrentServerTime() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // Server time comes from the delegate on each call and, off the main thread, returns
            // boxed as Long through the task.
            return delegate.getCurrentServerTime();
        } else {
            return ((Long) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return getCurrentServerTime();
                }
            }.runOnHandler(mainHandler));
        }
    }

    @Override
    public final ProtectionLogState getProtectionLogState() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return delegate.getProtectionLogState();
        } else {
            return (ProtectionLogState) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return getProtectionLogState();
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final void startProtectionLog(FSVpn.ProtectionLogConfigCallback param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // Start, stop, erase and reset of the protection log each forward their config
            // callback unchanged and return nothing to the caller.
            delegate.startProtectionLog(param);
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    startProtectionLog(param);
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final void stopProtectionLog(FSVpn.ProtectionLogConfigCallback param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            delegate.stopProtectionLog(param);
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    stopProtectionLog(param);
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final void eraseProtectionLogData(FSVpn.ProtectionLogConfigCallback param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            delegate.eraseProtectionLogData(param);
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    eraseProtectionLogData(param);
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final boolean requestProtectionLogData(FSVpn.ProtectionLogDataCallback param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // The data callback is forwarded unchanged; only the boolean returned by the delegate
            // travels back through the task.
            return delegate.requestProtectionLogData(param);
        } else {
            return ((Boolean) new HandlerFutureTask() {
                @Override
                public final Object call() {
                    return requestProtectionLogData(param);
                }
            }.runOnHandler(mainHandler));
        }
    }

    @Override
    public final Set<FSVpn.WifiKey> getTrustedWifis() {
        // From here to resetSettings the settings methods are not routed: trusted Wi-Fi keys,
        // trusted network types, excluded apps and the kill switch reach the delegate on the
        // caller's thread.
        return delegate.getTrustedWifis();
    }

    @Override
    public final void setTrustedWifis(Set<FSVpn.WifiKey> param) {
        // The set is handed over as given; the wrapper neither checks nor changes it.
        delegate.setTrustedWifis(param);
    }

    @Override
    public final int getTrustedNetworkTypes() {
        return delegate.getTrustedNetworkTypes();
    }

    @Override
    public final void setTrustedNetworkTypes(int param) {
        delegate.setTrustedNetworkTypes(param);
    }

    @Override
    public final Set<String> getExcludedApps() {
        return delegate.getExcludedApps();
    }

    @Override
    public final void setExcludedApps(Set<String> param) {
        delegate.setExcludedApps(param);
    }

    @Override
    public final void setKillswitchEnabled(boolean param) {
        delegate.setKillswitchEnabled(param);
    }

    @Override
    public final boolean isKillswitchEnabled() {
        return delegate.isKillswitchEnabled();
    }

    @Override
    public final void resetSettings() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // Resets are routed like other writes, so a reset requested from a worker thread
            // reaches the delegate only through the main-thread test.
            delegate.resetSettings();
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    resetSettings();
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final void resetCounters() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            delegate.resetCounters();
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    resetCounters();
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }

    @Override
    public final void resetProtectionLog(FSVpn.ProtectionLogConfigCallback param) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // The config callback is forwarded unchanged, as with the other protection-log
            // operations.
            delegate.resetProtectionLog(param);
        } else {
            new HandlerFutureTask() {
                @Override
                public final Object call() {
                    resetProtectionLog(param);
                    return null;
                }
            }.runOnHandler(mainHandler);
        }
    }
}
