package app.di;

import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;

import java.util.List;

/**
 * The link properties of a network, taken at one moment, compared to notice link changes.
 */
public final class NetworkSnapshot {
    public final LinkProperties linkProperties;

    public NetworkSnapshot(LinkProperties linkProperties) {
        this.linkProperties = linkProperties;
    }

    /** The active network's snapshot, or null when there is no active network or link. */
    public static NetworkSnapshot ofActiveNetwork(ConnectivityManager connectivityManager) {
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) return null;
        LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
        return linkProperties == null ? null : new NetworkSnapshot(linkProperties);
    }

    public List<LinkAddress> linkAddresses() {
        return linkProperties.getLinkAddresses();
    }

    public boolean sameAs(NetworkSnapshot other) {
        return other != null && linkProperties.equals(other.linkProperties);
    }

    @Override
    public String toString() {
        return String.valueOf(linkProperties);
    }
}
