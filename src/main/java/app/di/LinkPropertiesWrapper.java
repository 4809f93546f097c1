/*
 * Wraps a LinkProperties snapshot and compares network configurations. fromManager obtains the
 * active link's properties by calling getActiveLinkProperties reflectively on ConnectivityManager.
 * linkAddresses and routes first try the reflective getAllLinkAddresses and getAllRoutes, and fall
 * back to the public getters when those calls fail. hasSameConfig uses these accessors to decide
 * whether two snapshots describe the same setup, while equals, hashCode and toString delegate to
 * the wrapped object.
 */
package app.di;

import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.RouteInfo;
import android.text.TextUtils;

import java.net.InetAddress;
import java.util.Collection;

/**
 * Wraps LinkProperties and reads hidden API values through reflection where available.
 */
public final class LinkPropertiesWrapper {

    /**
     * Any reflection failure, and a null result, both yield null, so callers must check for it.
     */
    static LinkPropertiesWrapper fromManager(ConnectivityManager connectivityManager) {
        try {
            LinkProperties lp = (LinkProperties) connectivityManager.getClass()
                    .getMethod("getActiveLinkProperties").invoke(connectivityManager);
            if (lp != null) {
                return new LinkPropertiesWrapper(lp);
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    public final LinkProperties properties;

    LinkPropertiesWrapper(LinkProperties properties) {
        this.properties = properties;
    }

    public final Collection<LinkAddress> linkAddresses() {
        // The method is looked up on the runtime class; if it is missing, inaccessible or throws,
        // the public getLinkAddresses result is returned instead.
        try {
            return (Collection<LinkAddress>) properties.getClass()
                    .getMethod("getAllLinkAddresses").invoke(properties);
        } catch (Exception ignore) {
        }
        return properties.getLinkAddresses();
    }

    public final Collection<RouteInfo> routes() {
        // Same pattern as linkAddresses: reflective getAllRoutes first, public getRoutes on any
        // exception.
        try {
            return (Collection<RouteInfo>) properties.getClass()
                    .getMethod("getAllRoutes").invoke(properties);
        } catch (Exception ignore) {
        }
        return properties.getRoutes();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Equality is decided solely by the wrapped LinkProperties, and a bare LinkProperties
        // argument is compared directly against it.
        if (obj instanceof LinkPropertiesWrapper) {
            return properties.equals(((LinkPropertiesWrapper) obj).properties);
        }
        if (obj instanceof LinkProperties) {
            return properties.equals(obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return properties.hashCode();
    }

    @Override
    public final String toString() {
        return properties.toString();
    }

    // Compares interface name, proxy, addresses, DNS servers and routes.
    final boolean hasSameConfig(LinkPropertiesWrapper other) {
        if (this == other) {
            return true;
        }
        // A null other gives false; proxies match when both are null or when they are equal.
        if (other != null
                && TextUtils.equals(properties.getInterfaceName(), other.properties.getInterfaceName())
                && (properties.getHttpProxy() == null
                        ? other.properties.getHttpProxy() == null
                        : properties.getHttpProxy().equals(other.properties.getHttpProxy()))) {
            Collection<LinkAddress> addresses = linkAddresses();
            Collection<LinkAddress> otherAddresses = other.linkAddresses();
            // Collections are compared by size plus containsAll, so order is ignored; for example
            // [a, a, b] and [a, b, b] both have size 3 and contain each other's elements, so they
            // count as equal.
            if (addresses.size() == otherAddresses.size() && addresses.containsAll(otherAddresses)) {
                Collection<InetAddress> dnsServers = properties.getDnsServers();
                Collection<InetAddress> otherDnsServers = other.properties.getDnsServers();
                // DNS servers are checked only after the addresses match, and routes only after
                // DNS matches; the first mismatch falls through to false.
                if (dnsServers.size() == otherDnsServers.size() && dnsServers.containsAll(otherDnsServers)) {
                    Collection<RouteInfo> routes = routes();
                    Collection<RouteInfo> otherRoutes = other.routes();
                    return routes.size() == otherRoutes.size() && routes.containsAll(otherRoutes);
                }
            }
        }
        return false;
    }
}
