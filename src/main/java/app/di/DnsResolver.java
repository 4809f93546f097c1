/*
 * Resolves a host name to its addresses and keeps those addresses in an AddressSelector, which
 * hands out one address per port and rotates past an address already given to that port. resolve
 * asks the NetworkSource's Network first, unless the caller excludes it or the source reports none
 * available, and otherwise falls back to InetAddress.getAllByName. The selector's host, address
 * list, index and per-port map are shared state: a resolve task fills them, and select later reads
 * and advances them. cancelPendingTask and the task's completion both clear pendingTask, so at
 * most one reference to a running resolve is held.
 */
package app.di;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Network;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DnsResolver {

    /**
     * Source of the network state used for resolve operations
     */
    public interface NetworkSource {
        /**
         * @return true if resolving should be done on {@link #getNetwork()}
         */
        public boolean isNetworkAvailable();

        /**
         * @return a {@link Network} to use for {@linkplain Network#getAllByName dns resolution}
         */
        public Network getNetwork();
    }

    /**
     * Receives the selector once a resolve attempt has finished
     */
    interface ResolveCallback {
        /**
         * Called with the resolver's selector in both cases; resolved is false when nothing came
         * back, and the selector then keeps its earlier contents.
         */
        void onResolved(AddressSelector selector, boolean resolved);
    }

    /**
     * A queue of resolved addresses from which to select an address for a port
     */
    static final class AddressSelector {
        /**
         * Host the addresses were resolved for; a change of host resets the selection
         */
        String host;

        /**
         * Resolved addresses for this {@code host}
         */
        List<InetAddress> addresses = new ArrayList<>();

        /**
         * Last address handed out for each port
         */
        Map<Integer, InetAddress> addressByPort = new IndexedArrayMap<>();

        /**
         * Index of the currently selected address, -1 if none
         */
        int currentIndex = -1;

        /**
         * Returns the address at currentIndex, or the next one in the list when that address was
         * already the last one handed out for this port; allowRetry keeps the current address even
         * if it was already handed out. Example: addresses [A, B], currentIndex 0, port "80" last
         * given A: without retry the index moves to 1 and B is returned; with retry A is returned
         * again.
         */
        final InetAddress select(String portStr, boolean allowRetry) {
            AppLogger.d(decodeTag("", ImageFormat.getBitsPerPixel(0) + 42678).intern(), "select(%s, %s)", portStr, allowRetry);
            // A port that fails to parse falls back to 0, so all such calls share one history
            // entry.
            int port = 0;
            try {
                port = Integer.parseInt(portStr);
            }
            catch (NumberFormatException e) {
                AppLogger.d(decodeTag("", KeyEvent.keyCodeFromString("") + 42677).intern(), "Invalid port number");
            }
            // Returns null rather than throwing, so callers must check the result.
            if (addresses.isEmpty()) {
                AppLogger.w(decodeTag("", 42677 - TextUtils.getOffsetBefore("", 0)).intern(), "No addresses resolved");
                return null;
            }
            // Only an already selected index can count as the retried one; with currentIndex -1
            // the repeat check always runs.
            int failedIndex = allowRetry ? currentIndex : -1;
            if (currentIndex < 0) {
                currentIndex = 0;
            }
            InetAddress foundAddress = addresses.get(currentIndex);
            if (currentIndex != failedIndex) {
                // The address was already handed out for this port, move on to the next one
                if (foundAddress.equals(addressByPort.get(port))) {
                    // The modulo wraps to the start; with a single address the index stays 0 and
                    // the same address is returned.
                    currentIndex = (currentIndex  + 1) % addresses.size();
                    foundAddress = addresses.get(currentIndex);
                }
            }
            // Recording the address here is what lets the next call for the same port skip it.
            addressByPort.put(port, foundAddress);
            return foundAddress;
        }

        /**
         * XORs each character with its index times k and a fixed constant; the lock is needed
         * because the index and key live in static fields of XorCipherState shared by all callers.
         */
        private static String decodeTag(String s, int k) {
            char[] chars = s.toCharArray();
            String decoded;
            synchronized (XorCipherState.LOCK) {
                XorCipherState.key = k;
                char[] plain = new char[chars.length];
                XorCipherState.index = 0;
                while (XorCipherState.index < chars.length) {
                    plain[XorCipherState.index] = (char) (int) (chars[XorCipherState.index] ^ XorCipherState.index * XorCipherState.key
                            ^ 0xf9b2dafcb12df27fL);
                    XorCipherState.index++;
                }
                decoded = new String(plain);
            }
            return decoded;
        }
    }

    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int keyOffset = -2002439791;

    /**
     * Cached pool whose idle threads are allowed to end after 30 seconds, per the constructor.
     */
    final ThreadPoolExecutor executor;
    final AddressSelector selector;
    private final NetworkSource networkSource;

    /**
     * Resolve task currently running, if any
     */
    AsyncTask<Void,Void,InetAddress[]> pendingTask;

    public DnsResolver(NetworkSource networkSource) {
        this.executor = (ThreadPoolExecutor) Executors.newCachedThreadPool();
        this.selector = new AddressSelector();
        this.networkSource = networkSource;
        executor.setKeepAliveTime(30, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Synchronized on the resolver so a concurrent cancel cannot cancel the same task twice or
     * clear a reference set in between; cancelling with interrupt lets a blocking lookup stop
     * early.
     */
    final void cancelPendingTask() {
        synchronized (this) {
            if (pendingTask != null) {
                boolean mayInterruptIfRunning = true;
                pendingTask.cancel(mayInterruptIfRunning);
                pendingTask = null;
            }
        }
    }

    /**
     * Uses the source's Network when excludeVpn is false and the source reports one available,
     * retrying on a changed network; otherwise uses the platform resolver. Every failure reaches
     * the caller as UnknownHostException.
     */
    final InetAddress[] resolve(String host, final boolean excludeVpn) throws UnknownHostException {
        long nowThreadMs = SystemClock.currentThreadTimeMillis();
        decode((nowThreadMs < -1L ? -1 : nowThreadMs == -1L ? 0 : 1) + 2002439790,
                Color.green(0) - 13, 338065143 - ExpandableListView.getPackedPositionChild(0L),
                (short) (ViewConfiguration.getJumpTapTimeout() >> 16),
                (byte) ((ViewConfiguration.getEdgeSlop() >> 16) - 39)).intern();
        if (!excludeVpn && networkSource.isNetworkAvailable()) {
            // Resolve on the network given by the source
            Network network = networkSource.getNetwork();
            final long start = AppCount.now();
            // A null network, whether returned at first or after a change, ends the loop and
            // throws a fresh UnknownHostException below.
            while (network != null) {
                try {
                    return network.getAllByName(host);
                } catch (UnknownHostException e) {
                    // Within 20 seconds, retry once the source reports a different network
                    if (AppCount.elapsedSince(start) < 20000L) {
                        Network currentNetwork = networkSource.getNetwork();
                        if (!network.equals(currentNetwork)) {
                            network = currentNetwork;
                            continue;
                        }
                    }
                    throw e;
                }
            }
            throw new UnknownHostException();
        }
        InetAddress[] resolved;
        try {
            AppLogger.i(decode(ExpandableListView.getPackedPositionChild(0L) + 2002439792,
                    TextUtils.getTrimmedLength("") - 13, 338065144 - Color.green(0),
                    (short) (ViewConfiguration.getKeyRepeatDelay() >> 16), (byte) (Color.argb(0, 0, 0, 0) - 39))
                    .intern(), "Using InetAddress resolver");
            resolved = InetAddress.getAllByName(host);
        } catch (NullPointerException e) {
            throw new UnknownHostException();
        }
        return resolved;
    }

    /**
     * Builds a string one character at a time, each being the previous character plus a table
     * entry offset by seed and combined with k, reading the table backwards; the static
     * DecodeState fields make the lock necessary.
     */
    private static String decode(int s, int offset, int decOffset, short seed, byte k) {
        String decoded;
        synchronized (DecodeState.LOCK) {
            StringBuilder decodedString = new StringBuilder();
            int length = offset + 21;
            int lengthFromTable;
            if (length == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[keyOffset + s] + 21);
                } else {
                    length = (short) (shortTable[keyOffset + s] + 21);
                }
            }
            if (length > 0) {
                DecodeState.index = s + length - 2 + keyOffset + lengthFromTable;
                DecodeState.key = k;
                DecodeState.current = (char) (decOffset - 338065062);
                decodedString.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
                DecodeState.count = 1;
                while (DecodeState.count < length) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[DecodeState.index--];
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (value + seed) ^ DecodeState.key));
                    } else {
                        short value = shortTable[DecodeState.index--];
                        DecodeState.current = (char) (DecodeState.previous
                                + ((short) (value + seed) ^ DecodeState.key));
                    }
                    decodedString.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.count++;
                }
            }
            decoded = decodedString.toString();
        }
        return decoded;
    }
}
