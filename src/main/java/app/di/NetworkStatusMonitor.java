/*
 * Sorts the device's connectivity into a ConnectivityState by querying a pluggable
 * NetworkStatusProvider. getInstance installs the Android-backed provider when none is set.
 * updateStatus checks Wi-Fi first, then mobile, then the active network. It then resolves roaming
 * through the system data-roaming setting and applies the ULSETT_a3 and ULSETT_a14 settings.
 * isUnrestricted runs updateStatus under the monitor lock and answers from the result. The Android
 * provider registers a network callback on its first query and tracks whether the network is
 * metered from capability changes.
 */
package app.di;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.provider.Settings;

public final class NetworkStatusMonitor {
    private static final NetworkStatusMonitor instance = new NetworkStatusMonitor();
    public static NetworkStatusProvider provider = null;
    /**
     * isMetered returns this field. The provider keeps its own metered flag, which is the one
     * updateStatus consults.
     */
    public boolean metered = false;
    /**
     * Stays UNKNOWN until the first updateStatus call.
     */
    public ConnectivityState status = ConnectivityState.UNKNOWN;
    // Set by the scan service while it watches the network; off, retries wait for it.
    public boolean active = false;

    public final boolean isEnabled() {
        synchronized (this) {
            return active;
        }
    }

    /**
     * Delegates to the static provider, so it needs getInstance, or an assignment to provider, to
     * have run first.
     */
    private boolean isMeteredLocked(final Context context) {
        synchronized (this) {
            return provider.isMetered(context);
        }
    }

    /**
     * The Android provider is installed only while provider is null, so a provider assigned before
     * the first call is kept.
     */
    public static final NetworkStatusMonitor getInstance() {
        synchronized (NetworkStatusMonitor.class) {
            if (null == provider) {
                provider = instance.new AndroidNetworkStatus();
            }
            return instance;
        }
    }

    public final boolean isMetered() {
        synchronized (this) {
            return metered;
        }
    }

    /**
     * PERMISSION_DENIED counts as unrestricted. No connectivity, UNKNOWN and any state with a
     * metered override give false.
     */
    public final boolean isUnrestricted(final Context context) {
        synchronized (this) {
            updateStatus(context);
            if (status == ConnectivityState.PERMISSION_DENIED) {
                return true;
            }
            return (status == ConnectivityState.WIFI_AVAILABLE) ||
                    (status == ConnectivityState.OTHER_CONNECTION_AVAILABLE) ||
                    (status == ConnectivityState.MOBILEDATA_AVAILABLE);
        }
    }

    /**
     * Not locked itself; isUnrestricted calls it while holding the monitor. Returns true only when
     * the status changed. Once PERMISSION_DENIED is reached, later calls return false without
     * querying again.
     */
    public final boolean updateStatus(final Context context) {
        ConnectivityState oldStatus = status;

        if (oldStatus == ConnectivityState.PERMISSION_DENIED) {
            return false;
        }

        // Network type -100 stands for the currently active network.
        try {
            // The first connected check wins in this order: Wi-Fi, mobile, then the active network
            // (-100). Only the last two can come out as roaming.
            status =
                    provider.isConnected(context, ConnectivityManager.TYPE_WIFI) ?
                            ConnectivityState.WIFI_AVAILABLE :
                            provider.isConnected(context, ConnectivityManager.TYPE_MOBILE) ?
                                    (provider.isRoaming(context, ConnectivityManager.TYPE_MOBILE) ?
                                            ConnectivityState.MOBILEDATA_ROAMING :
                                            ConnectivityState.MOBILEDATA_AVAILABLE) :
                                    provider.isConnected(context, -100) ?
                                            (provider.isRoaming(context, -100) ?
                                                    ConnectivityState.OTHER_CONNECTION_ROAMING :
                                                    ConnectivityState.OTHER_CONNECTION_AVAILABLE) :
                                            ConnectivityState.NO_CONNECTIVITY;
        } catch (SecurityException se) {
            // A SecurityException from any of these provider calls switches to the sticky
            // PERMISSION_DENIED state.
            status = ConnectivityState.PERMISSION_DENIED;
        }

        if ((status == ConnectivityState.MOBILEDATA_ROAMING)
                || (status == ConnectivityState.OTHER_CONNECTION_ROAMING)) {

            // Roaming is accepted only when the system data-roaming setting is on. It then becomes
            // the matching available state; otherwise there is no connectivity. After this block
            // status never holds a roaming state.
            if (provider.isDataRoamingEnabled(context)) {

                if (status == ConnectivityState.MOBILEDATA_ROAMING) {
                    status = ConnectivityState.MOBILEDATA_AVAILABLE;
                } else if (status == ConnectivityState.OTHER_CONNECTION_ROAMING) {
                    status = ConnectivityState.OTHER_CONNECTION_AVAILABLE;
                }
            } else {
                status = ConnectivityState.NO_CONNECTIVITY;
            }
        }

        // Mobile data counts only when setting ULSETT_a3 is on. Wi-Fi and other connections are
        // not affected.
        if ((status == ConnectivityState.MOBILEDATA_AVAILABLE)
                && !SettingsManager2.getInstance().getBoolean("ULSETT_a3")) {
            status = ConnectivityState.NO_CONNECTIVITY;
        }

        // With ULSETT_a14 off, a metered network overrides any state, Wi-Fi and PERMISSION_DENIED
        // included. For example, Wi-Fi connected and metered gives NO_CONNECTIVITY, and the method
        // returns true if the previous state was WIFI_AVAILABLE.
        if (!SettingsManager2.getInstance().getBoolean("ULSETT_a14")
                && isMeteredLocked(context)) {
            status = ConnectivityState.NO_CONNECTIVITY;
        }

        String s = "[NetworkStatusMonitor] Status: (current: " + status + ") " + "(previous: " + oldStatus + ")";
        if (s != null)
            Logger3.debug("Ultralight", s);

        // Compares against the state captured before the query, so overrides that lead back to the
        // same state report no change.
        return (oldStatus != status);
    }

    /**
     * Network type -100 asks about the currently active network instead of a type constant.
     */
    public interface NetworkStatusProvider {
        boolean isDataRoamingEnabled(Context context);

        boolean isRoaming(Context context, int networkType);

        boolean isConnected(Context context, int networkType);

        boolean isMetered(Context context);

        void unregisterCallback();
    }

    public final class AndroidNetworkStatus implements NetworkStatusProvider {

        private ConnectivityManager connectivityManager = null;
        private ConnectivityManager.NetworkCallback networkCallback;
        /**
         * Starts true, so the network counts as metered until the first capability callback
         * arrives.
         */
        boolean metered = true;

        protected AndroidNetworkStatus() {

        }

        /**
         * Fetches the connectivity manager and registers the callback on the first query. After
         * unregisterCallback clears the callback, the next query registers a new one.
         */
        private void ensureRegistered(final Context context) {
            if (null == connectivityManager) {
                connectivityManager = (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }

            if (null == networkCallback) {
                networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public final void onAvailable(final Network network) {
                        super.onAvailable(network);
                    }

                    @Override
                    public final void onCapabilitiesChanged(final Network network, final NetworkCapabilities networkCapabilities) {
                        super.onCapabilitiesChanged(network, networkCapabilities);

                        synchronized (this) {
                            // Each capability change of any network matching the request
                            // overwrites the flag, so the last report wins. A network without
                            // NET_CAPABILITY_NOT_METERED is treated as metered.
                            metered = !networkCapabilities.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
                        }
                    }

                    @Override
                    public final void onLost(final Network network) {
                        super.onLost(network);
                    }
                };

                connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
            }
        }

        @Override
        public final boolean isRoaming(final Context context, final int networkType) {
            ensureRegistered(context);
            final NetworkInfo networkInfo;
            if (networkType != -100) {
                networkInfo = connectivityManager.getNetworkInfo(networkType);
            } else {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            // No info for the requested type counts as not roaming.
            return networkInfo != null && networkInfo.isRoaming();
        }

        @Override
        public final boolean isMetered(final Context context) {
            ensureRegistered(context);
            synchronized (this) {
                return metered;
            }
        }

        @Override
        public final boolean isConnected(final Context context, final int networkType) {
            ensureRegistered(context);
            final NetworkInfo networkInfo;
            if (networkType != -100) {
                networkInfo = connectivityManager.getNetworkInfo(networkType);
            } else {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            // No info for the requested type, for example no active network, counts as not
            // connected.
            return networkInfo != null && networkInfo.isConnected();
        }

        @Override
        public final boolean isDataRoamingEnabled(final Context context) {

            try {
                // Only the value 1 counts as enabled. A missing setting or any runtime error gives
                // false.
                if (Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Global.DATA_ROAMING) == 1) {
                    return true;
                }
            } catch (Settings.SettingNotFoundException | RuntimeException e) {
            }

            return false;
        }

        @Override
        public final void unregisterCallback() {

            // Runs only when both the manager and the callback exist. If unregistering throws
            // IllegalArgumentException, the callback reference stays set.
            if (null != connectivityManager && null != networkCallback) {
                try {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                    networkCallback = null;
                } catch (IllegalArgumentException e) {
                    // ignore exceptions
                }
            }
        }
    }

    /**
     * UNKNOWN holds only before the first update. The two roaming states are intermediate results
     * inside updateStatus.
     */
    public enum ConnectivityState {
        UNKNOWN,
        NO_CONNECTIVITY,
        WIFI_AVAILABLE,
        MOBILEDATA_AVAILABLE,
        OTHER_CONNECTION_AVAILABLE,
        PERMISSION_DENIED,
        MOBILEDATA_ROAMING,
        OTHER_CONNECTION_ROAMING
    }
}
