/*
 * Tracks which physical networks a VPN service can route its own traffic through, choosing a
 * strategy by SDK level: a default-network callback on 24 to 27, the default interface on the
 * legacy levels, and validated networks of the active network's type from 29 on. The constructor
 * and DefaultNetworkCallback put candidate networks into pendingNetworks. updateNetworks filters
 * these by capabilities, type and link addresses into currentNetworks, tells the Listener about
 * list or link changes, and wakes awaitNetwork. awaitNetwork then hands out one current network,
 * either by asking a protected UDP socket which network carries the default route or by round
 * robin.
 */
package app.di;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.RouteInfo;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

public final class UnderlyingNetworkTracker {

    /**
     * Round-key words read by decodeString; they must be filled before TAG is initialised.
     */
    private static int[] keyTable;

    static final boolean isApi24To27;
    // Below API 24 and on API 28 only the network of the default interface is tracked
    static final boolean useLegacyPath;
    static final boolean isApi28;

    static {
        // This runs before the TAG initialiser below, because static initialisers execute in
        // textual order and decodeString clones keyTable, which would still be null otherwise.
        initKeyTable();
        int i = Build.VERSION.SDK_INT;
        boolean z = true;
        // True only for SDK 24 to 27 inclusive.
        isApi24To27 = (i >= 24 ? 'D' : '7') == 'D' && i <= 27;
        boolean useLegacy = false;
        // SDK 23 or 28 gives the legacy path, while SDK 29 and up leaves all three flags false,
        // which selects the request-based path.
        if (i <= 28 && !isApi24To27) {
            useLegacy = true;
        }
        useLegacyPath = useLegacy;
        if (i != 28) {
            z = false;
        }
        isApi28 = z;
    }

    /**
     * Color.alpha(0) is 0, so all 16 decoded chars are kept.
     */
    private static final String TAG = decodeString(new int[]{364591865, 1753812062, 142262805, 60122057, -831971551, 108836805, -1760205970, -1200826679}, 16 - Color.alpha(0)).intern();

    /**
     * onNetworksChanged receives the whole current list whenever it changes. onLinkChanged
     * receives a fresh snapshot when a network stays current but its link properties differ.
     */
    interface Listener {
        void onNetworksChanged(List<TrackedNetwork> list);
        void onLinkChanged(Network network, NetworkSnapshot snapshot);
    }

    final ConnectivityManager connectivityManager;
    final NetworkMonitor networkMonitor;
    private final VpnService vpnService;
    private final Listener listener;
    private final Random random = new Random();

    /**
     * Candidate networks from the constructor and callbacks; only collectNetworks turns them into
     * currentNetworks. On the legacy and SDK 24 to 27 paths it holds at most one entry.
     */
    private final List<Network> pendingNetworks = new ArrayList<>();
    /**
     * Monitor used only for awaitNetwork's wait and updateNetworks' notifyAll, kept apart from the
     * monitor on this that guards the currentNetworks swap.
     */
    private final Object lock = new Object();
    private int roundRobinIndex;
    /**
     * Connectivity type of the active network, -1 until known; on the request-based path only
     * networks of this type become current.
     */
    int defaultType = -1;
    /**
     * updateNetworks replaces this list with a new one instead of editing it, so a caller holding
     * the old list sees a stable copy.
     */
    List<TrackedNetwork> currentNetworks = new ArrayList<>();

    UnderlyingNetworkTracker(Context context, VpnService vpnService, Listener listener) {
        // The static block puts SDK 28 on the legacy path, so isApi28 already implies
        // useLegacyPath here.
        if (isApi28 && !useLegacyPath) {
            throw new RuntimeException();
        }
        this.vpnService = vpnService;
        this.listener = listener;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Main-looper handler; on API 26 and up the default-network callback below is delivered on
        // it.
        Handler handler = new Handler(Looper.getMainLooper());
        this.networkMonitor = new NetworkMonitor(handler, connectivityManager, new DefaultNetworkCallback());

        if (isApi24To27 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Registers at most once, because the registered flag is read and set under the
            // monitor's lock.
            synchronized (networkMonitor) {
                if (!networkMonitor.registered) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        networkMonitor.manager.registerDefaultNetworkCallback(networkMonitor.callback,
                                networkMonitor.handler);
                    } else {
                        networkMonitor.manager.registerDefaultNetworkCallback(networkMonitor.callback);
                    }
                    networkMonitor.registered = true;
                }
            }
            // Seeds the tracker with the current default network if one is connected.
            NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
            if (ni != null && ni.isConnected()) {
                Network network = defaultInterfaceNetwork();
                if (network != null) addNetwork(network);
            }
            // This path skips the capability-filtered request below.
            return;
        }

        // Requests only validated, unrestricted, non-VPN internet networks, so the VPN's own
        // network is never offered as underlying.
        NetworkRequest.Builder builder = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);

        // On API 28 and up the network must also be foreground and not suspended, the same rule
        // matchesCapabilities applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND);
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED);
        }

        networkMonitor.register(builder.build());

        // Request-based path: record the active network's type, then add each existing network of
        // that type that passes the full capability check.
        if (!useLegacyPath) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                defaultType = activeNetwork.getType();

                for (Network network : connectivityManager.getAllNetworks()) {
                    if (isUsable(network, true)) {
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                        if (networkInfo != null && networkInfo.getType() == defaultType) {
                            addNetwork(network);
                        }
                    }
                }
            }
        } else {
            // Legacy path: the pending set is seeded from the current default interface, and on
            // API 28 the VPN may also be pinned to it.
            updateUnderlyingNetworks(true);
        }
    }

    /**
     * Returns a current network to bind traffic to, or null if none becomes current within
     * timeoutMs; a timeout of zero or less does not wait at all.
     */
    final Network awaitNetwork(long timeoutMs) {
        if (currentNetworks.isEmpty() && timeoutMs > 0) {
            synchronized (lock) {
                try {
                    lock.wait(timeoutMs); // woken by updateNetworks once a network is current
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        synchronized (this) {
            if (currentNetworks.isEmpty()) return null;
            if (currentNetworks.size() == 1) {
                return currentNetworks.get(0).network;
            }

            // A UDP socket connected to a random address shows which network the default route uses
            Network selected = detectNetwork(new InetSocketAddress(randomAddress(), 9));
            if (selected == null) {
                // When detection fails, cycle through the list: with three networks and
                // roundRobinIndex 4, index 1 is chosen and the counter becomes 2.
                int i = roundRobinIndex % currentNetworks.size();
                roundRobinIndex = i + 1;
                selected = currentNetworks.get(i).network;
            }
            AppLogger.d(TAG, "chose network " + selected);
            return selected;
        }
    }

    /**
     * Type of the first current network, or -1 when none is current.
     */
    final int currentType() {
        synchronized (this) {
            return currentNetworks.isEmpty() ? -1 : currentNetworks.get(0).type;
        }
    }

    private String randomAddress() {
        return String.format(Locale.US, "%d.%d.%d.%d",
                11 + random.nextInt(89), random.nextInt(256),
                random.nextInt(256), random.nextInt(256));
    }

    /**
     * Non-null only on API 28: returns the first current network alone when it is unmetered,
     * otherwise null.
     */
    final Network[] networksForUnderlying() {
        if (isApi28 && !currentNetworks.isEmpty()) {
            NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(currentNetworks.get(0).network);
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)) {
                return new Network[]{currentNetworks.get(0).network};
            }
        }
        return null;
    }

    /**
     * Legacy path only: re-reads the default interface network and makes it the single pending
     * network.
     */
    final void updateUnderlyingNetworks(boolean activeNetworkHint) {
        if (!useLegacyPath) return;

        if (isApi28) {
            // Clears any earlier pinning; passing null lets the VPN follow the system default
            // network.
            vpnService.setUnderlyingNetworks(null);
        }

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean disconnected = activeNetwork == null || !activeNetwork.isConnected();
        // With no connected active network the pending set is emptied, so updateNetworks publishes
        // an empty list.
        if (disconnected) {
            pendingNetworks.clear();
            updateNetworks(true);
            return;
        }
        Network network = defaultInterfaceNetwork();
        if (network == null) return;
        // A different default network replaces the old one, while the same network leaves both
        // lists untouched.
        if (!pendingNetworks.contains(network)) {
            pendingNetworks.clear();
            addNetwork(network);
        }
        // With the hint set on API 28, pin the VPN to the current network when it is unmetered.
        if (isApi28 && activeNetworkHint && !currentNetworks.isEmpty()) {
                Network[] nets = networksForUnderlying();
                if (nets != null) vpnService.setUnderlyingNetworks(nets);
        }
    }

    /**
     * Maps the active network's interface name to its Network, or returns null when there is no
     * active snapshot.
     */
    private Network defaultInterfaceNetwork() {
        NetworkSnapshot snapshot = NetworkSnapshot.ofActiveNetwork(connectivityManager);
        if (snapshot == null) return null;
        Network network = WifiNetworkUtils.networkByInterface(connectivityManager, snapshot.linkProperties.getInterfaceName());
        return network;
    }

    /**
     * Returns the network owning the local address the system picked for destination, but only if
     * that network has a default route; any mismatch or socket error gives null.
     */
    private Network detectNetwork(InetSocketAddress destination) {
        try (DatagramSocket socket = new DatagramSocket()) {
            // Protecting the socket keeps it off the VPN, so the chosen source address belongs to
            // a physical network.
            vpnService.protect(socket);
            socket.connect(destination);

            InetAddress address = socket.getLocalAddress();
            Network network = WifiNetworkUtils.networkByAddress(connectivityManager, address);

            if (network != null) {
                LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                if (linkProperties != null) {
                    for (RouteInfo route : linkProperties.getRoutes()) {
                        if (route.isDefaultRoute() == true) {
                            return network;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            String msg = "detect failed: " + e.getMessage();
            AppLogger.w(TAG, msg);
        }
        return null;
    }

    /**
     * Duplicates are ignored, so a repeated callback causes no extra recompute.
     */
    private void addNetwork(Network network) {
        if (!pendingNetworks.contains(network)) {
            pendingNetworks.add(network);
            updateNetworks(true);
        }
    }

    /**
     * Linear search by Network equality; returns null when the network is absent.
     */
    private static TrackedNetwork findTracked(Network network, List<TrackedNetwork> list) {
        for (TrackedNetwork tracked : list) {
            if (tracked.network.equals(network)) {
                return tracked;
            }
        }

        return null;
    }

    /**
     * Rebuilds currentNetworks from pendingNetworks and reports the differences; immediately
     * forces the availability log even when nothing changed.
     */
    final void updateNetworks(boolean immediately) {
        List<TrackedNetwork> oldNetworks = currentNetworks;
        List<TrackedNetwork> newNetworks = collectNetworks();

        synchronized (this) {
            // The swap happens under this monitor, the same one awaitNetwork and currentType read
            // under.
            currentNetworks = newNetworks;
        }

        // TrackedNetwork equality uses only the Network, so this catches added, removed or
        // reordered networks but not link changes, which the loop below handles.
        boolean networkChanged = !oldNetworks.equals(newNetworks);

        if (networkChanged) {
            for (TrackedNetwork network : oldNetworks) {
                if (!newNetworks.contains(network)) {
                    String message = String.format(Locale.US, "No longer current: %s", network);
                    AppLogger.d(TAG, message);
                }
            }

            for (TrackedNetwork network : newNetworks) {
                String message = String.format(Locale.US, "Current network: %s %s", network, network.snapshot);
                AppLogger.d(TAG, message);
            }

            listener.onNetworksChanged(newNetworks);

            // Only a non-empty list wakes waiters in awaitNetwork.
            if (!newNetworks.isEmpty()) {
                synchronized (lock) {
                    lock.notifyAll(); // wake awaitNetwork
                }
            }
        }

        if (immediately || networkChanged) {
            logAvailable();
        }

        // For each network present both before and after, compare snapshots and report link
        // changes one by one.
        for (TrackedNetwork network : newNetworks) {
            int j = oldNetworks.indexOf(network);

            if (j >= 0) {
                NetworkSnapshot oldLinkProperties = oldNetworks.get(j).snapshot;
                NetworkSnapshot newLinkProperties = network.snapshot;

                if (!oldLinkProperties.sameAs(newLinkProperties)) {
                    String message = String.format(Locale.US, "Link properties changed: %s %s", network, newLinkProperties);
                    AppLogger.d(TAG, message);
                    listener.onLinkChanged(network.network, newLinkProperties);
                }
            }
        }
    }

    /**
     * Builds fresh TrackedNetwork entries from pendingNetworks. It keeps only networks whose
     * capabilities are accepted, whose NetworkInfo exists, whose type matches defaultType on the
     * request-based path, and which have at least one link address.
     */
    private List<TrackedNetwork> collectNetworks() {
        boolean legacy = isApi24To27 || useLegacyPath;

        // The legacy and SDK 24 to 27 paths keep at most one pending network, and more than one is
        // treated as a broken state.
        if (legacy && pendingNetworks.size() > 1) throw new RuntimeException();
        List<TrackedNetwork> result = new ArrayList<>();
        for (Network network : pendingNetworks) {
            // On the request-based path this check always passes.
            if (!isUsable(network, false)) {
                continue;
            }

            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo == null) continue;
            // For example, with defaultType TYPE_WIFI a pending cellular network is dropped here.
            if (!isApi24To27 && !useLegacyPath && defaultType != networkInfo.getType()) {
                continue;
            }

            LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
            // A network without addresses is skipped until onLinkPropertiesChanged reports some
            // and triggers a recompute.
            if (linkProperties != null && !linkProperties.getLinkAddresses().isEmpty()) {
                TrackedNetwork trackedNetwork = new TrackedNetwork(network, networkInfo, new NetworkSnapshot(linkProperties));
                result.add(trackedNetwork);
            }
        }

        return result;
    }

    /**
     * isAvailableCall true forces the full capability check even on the request-based path.
     */
    private boolean isUsable(Network network, boolean isAvailableCall) {
        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
        boolean res = matchesCapabilities(caps, isAvailableCall);
        return res;
    }

    private static boolean matchesCapabilities(NetworkCapabilities caps, boolean isAvailableCall) {
        // On the request-based path, calls other than the constructor's scan accept any
        // capabilities, even null.
        if (!isApi24To27 && !useLegacyPath && !isAvailableCall) {
            return true;
        }
        if (caps == null
                || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND)) return false;

            if (!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)) return false;
        }

        return true;
    }

    /**
     * Logs the pending and current lists, but only on the request-based path.
     */
    private void logAvailable() {
        if (!isApi24To27 && !useLegacyPath) {
            Object[] args = new Object[2];
            args[0] = Arrays.toString(pendingNetworks.toArray());
            args[1] = Arrays.toString(currentNetworks.toArray());
            AppLogger.d(TAG, "Available: %s Current: %s", args);
        }
    }

    /**
     * One current network: its Network, its connectivity type used by currentType, and a link
     * snapshot that onLinkPropertiesChanged may replace in place.
     */
    public static final class TrackedNetwork {
        public final Network network;
        public NetworkSnapshot snapshot;
        final int type;
        private final String typeName;

        TrackedNetwork(Network network, NetworkInfo networkInfo, NetworkSnapshot snapshot) {
            this.network = network;
            this.snapshot = snapshot;
            this.type = networkInfo.getType();
            this.typeName = WifiNetworkUtils.describe(networkInfo);
        }

        /**
         * Equality and hash use only the Network, so List.equals, contains and indexOf in
         * updateNetworks match entries across rebuilds whatever their snapshot or type.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TrackedNetwork)) {
                return false;
            }

            TrackedNetwork other = (TrackedNetwork) o;
            return network.equals(other.network);
       }

        @Override
        public final int hashCode() {
            return Objects.hash(network);
        }

        @Override
        public final String toString() {
            return network + ":" + typeName;
        }
    }

    /**
     * Registered as a default-network callback on SDK 24 to 27, and through
     * networkMonitor.register otherwise.
     */
    final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public final void onAvailable(Network network) {
            // A new default network replaces the previous one.
            if (isApi24To27) {
                pendingNetworks.clear();
                addNetwork(network);
                return;
            }
            // The legacy path adds nothing here; its pending network comes from
            // updateUnderlyingNetworks.
            if (!useLegacyPath) {
                if (defaultType < 0) {
                    // Default network type not known yet: take it from the active network
                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                    if (activeNetwork != null) {
                        defaultType = activeNetwork.getType();
                    }
                }
                addNetwork(network);
            }
        }

        @Override
        public final void onLosing(Network network, int maxMsToLive) {}

        @Override
        public final void onLinkPropertiesChanged(Network network, LinkProperties lp) {
            // Only pending networks matter. A current network with addresses has its snapshot
            // updated and reported; any other case gets a full recompute, which may add or drop
            // the network.
            if (pendingNetworks.contains(network)) {
                TrackedNetwork trackedCurrent = findTracked(network, currentNetworks);
                if (trackedCurrent != null && !lp.getLinkAddresses().isEmpty()) {
                    NetworkSnapshot newSnapshot = new NetworkSnapshot(lp);
                    if (!newSnapshot.sameAs(trackedCurrent.snapshot)) {
                        // Because the update happens in place, a later updateNetworks compares
                        // against this new snapshot.
                        trackedCurrent.snapshot = newSnapshot;
                        String message = String.format(Locale.US, "Link properties changed: %s %s", trackedCurrent, lp);
                        AppLogger.d(TAG, message);
                        listener.onLinkChanged(network, newSnapshot);
                    }
                } else {
                    updateNetworks(false);
                }
            }
        }

        @Override
        public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            // Recompute only when acceptance and membership disagree. On the request-based path
            // acceptance is always true, so only a pending network that is not current triggers
            // it.
            if (pendingNetworks.contains(network)) {
                boolean matchesCurrent = matchesCapabilities(networkCapabilities, false);
                boolean containsAfter = findTracked(network, currentNetworks) != null;
                if (matchesCurrent != containsAfter) {
                    updateNetworks(false);
                }
            }
        }

        @Override
        public final void onLost(Network network) {
            // On the legacy path, loss shows up when updateUnderlyingNetworks finds no connected
            // active network.
            if (useLegacyPath) return;

            if (pendingNetworks.contains(network)) {
                pendingNetworks.remove(network);
                updateNetworks(true);
            }
        }
    }

    /**
     * Turns eight ints into four 64-bit blocks. Each block goes through sixteen rounds: XOR the
     * left word with a table word, XOR the right with WordMixer.mix of the left, then swap. After
     * the last round the swap is undone and table words 16 and 17 are XORed in. The first length
     * chars are returned.
     */
    static String decodeString(int[] blocks, int length) {
        // BlockCipher's index, left and right are shared static fields, so the whole routine holds
        // its lock.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            char[] result = new char[16];
            // Works on a copy, so reversing it never changes keyTable itself.
            final int[] expanded = keyTable.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < 8) {
                block[0] = (char) (blocks[BlockCipher.index] >> 16);
                block[1] = (char) (blocks[BlockCipher.index]);
                block[2] = (char) (blocks[BlockCipher.index + 1] >> 16);
                block[3] = (char) (blocks[BlockCipher.index + 1]);

                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];

                // The table is reversed before each block and back again after it, so every block
                // sees the same reversed order.
                WordMixer.reverse(expanded);

                for (int j = 0; j < 16; j++) {
                    BlockCipher.left ^= expanded[j];
                    BlockCipher.right ^= WordMixer.mix(BlockCipher.left);
                    final int tmp = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = tmp;
                }

                final int tmp = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = tmp;

                BlockCipher.right ^= expanded[16];
                BlockCipher.left ^= expanded[17];

                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) (BlockCipher.left);
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) (BlockCipher.right);

                WordMixer.reverse(expanded);

                // index steps 0, 2, 4, 6, so block k fills chars 4k to 4k+3 of the 16-char result.
                result[BlockCipher.index << 1] = block[0];
                result[(BlockCipher.index << 1) + 1] = block[1];
                result[(BlockCipher.index << 1) + 2] = block[2];
                result[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            return new String(result, 0, length);
        }
    }

    /**
     * Allocates the 18 words decodeString reads: sixteen round words plus two final words.
     */
    static void initKeyTable() {
        // Key table used by decodeString
        final int[] table = new int[18];
        keyTable = table;
    }
}
