// Part of the VPN SDK stand-in (see com.telteno.vpn.sdk.FSInitializer): the SDK's list of status
// listeners, told of each change the stand-in makes.
package app.di;

import com.telteno.vpn.sdk.FSVpn;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class StatusNotifier {
    private final Set<FSVpn.StatusListenerType> listeners = new CopyOnWriteArraySet<>();

    public void add(FSVpn.StatusListenerType listener) {
        listeners.add(listener);
    }

    public void remove(FSVpn.StatusListenerType listener) {
        listeners.remove(listener);
    }

    public void notifyConnectionStatus(FSVpn.VpnConnectionStatus status) {
        for (FSVpn.StatusListenerType listener : listeners) {
            if (listener instanceof FSVpn.VpnConnectionStatusListener) {
                ((FSVpn.VpnConnectionStatusListener) listener).onVpnConnectionStatusChange(status);
            }
        }
    }

    public void notifyEnabled(boolean enabled) {
        for (FSVpn.StatusListenerType listener : listeners) {
            if (listener instanceof FSVpn.VpnEnabledStatusListener) {
                ((FSVpn.VpnEnabledStatusListener) listener).onVpnEnabledStatusChange(enabled);
            }
        }
    }

    public void notifyByteCount(long byteCount) {
        for (FSVpn.StatusListenerType listener : listeners) {
            if (listener instanceof FSVpn.VpnByteCountListener) {
                ((FSVpn.VpnByteCountListener) listener).onVpnByteCountChange(byteCount);
            }
        }
    }

    public void notifySubscription(FSVpn.SubscriptionStatus status) {
        for (FSVpn.StatusListenerType listener : listeners) {
            if (listener instanceof FSVpn.SubscriptionStatusListener) {
                ((FSVpn.SubscriptionStatusListener) listener).onSubscriptionStatusChange(status);
            }
        }
    }

    public void notifyStatistics(FSVpn.ProtectionFeatureStatistics statistics) {
        for (FSVpn.StatusListenerType listener : listeners) {
            if (listener instanceof FSVpn.ProtectionFeatureStatisticsListener) {
                ((FSVpn.ProtectionFeatureStatisticsListener) listener).onProtectionFeatureStatisticsChange(statistics);
            }
        }
    }
}
