/*
 * Runs one host lookup in the background through DnsResolver.resolve and merges the result into
 * the resolver's AddressSelector once it finishes. doInBackground turns any lookup failure into
 * null; onPostExecute then clears the resolver's pendingTask, reloads the selector's address list
 * and tries to keep the previously selected address so later select calls continue from it. The
 * callback is told whether any address was resolved, and receives the selector either way.
 */
package app.di;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

/**
 * Background task to resolve the remote host to its addresses
 */
final class ResolveTask extends AsyncTask<Void,Void,InetAddress[]> {
    private DnsResolver.ResolveCallback callback;
    private DnsResolver dns;
    private String host;
    private boolean excludeVpn, includeOtherFamily;
    
    /**
     * @param excludeVpn whether to resolve without the source's network
     * @param includeOther whether the previous address may be kept when only an address of the same family was resolved
     * @see DnsResolver.AddressSelector
     */
    ResolveTask(DnsResolver d, String remoteHost, boolean excludeVpn, boolean includeOther, DnsResolver.ResolveCallback runWhenResolved) {
        this.dns = d;
        this.host = remoteHost;
        this.excludeVpn = excludeVpn;
        this.includeOtherFamily = includeOther;
        this.callback = runWhenResolved;
    }

    /**
     * Resolves the {@link #host}
     * @return the resolved addresses, or null if resolving failed
     */
    @Override
    protected InetAddress[] doInBackground(Void... params) {
        // Failures come back as null, never as an exception, so onPostExecute alone decides what
        // to report.
        return resolveAddresses();
    }

    @Override
    protected void onPostExecute(InetAddress[] addresses) {
        InetAddress previousAddress;
        synchronized(this) {
            previousAddress = null;
            // Lets the resolver know no lookup is running anymore, whatever the result.
            this.dns.pendingTask = null;
        }
        if (addresses != null && addresses.length > 0) {
            // The IPv6 count is used only in the log line below.
            int v6size = 0;
            for (InetAddress ip : addresses) {
                if (ip instanceof Inet6Address)
                    v6size++;
            }
            AppLogger.d(decodeText("", 1 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(),
                    "resolved gw: %d (%d)", addresses.length, v6size);
            final DnsResolver.AddressSelector selector = this.dns.selector;
            final String newHost = this.host;
            final boolean includeOther = this.includeOtherFamily;
            // A different host makes the old index and per-port history meaningless, so both are
            // reset and no previous address is carried over.
            if (!TextUtils.equals(newHost, selector.host)) {
                // Reset the selection on hostname changes
                selector.currentIndex = -1;
                selector.addressByPort.clear();
            }
            // Bounds check, because the index may refer to an older, different-length list.
            if (selector.currentIndex >= 0 && selector.currentIndex < selector.addresses.size()) {
                previousAddress = selector.addresses.get(selector.currentIndex);
            }
            selector.host = newHost;
            selector.addresses.clear();
            selector.addresses.addAll(Arrays.asList(addresses));
            // Keep the previously selected address if it was resolved again
            if (previousAddress != null) {
                // Example: old list [A, B] with index 1 and new list [C, B]: the index becomes 1
                // and B stays selected.
                selector.currentIndex = selector.addresses.indexOf(previousAddress);
                if (selector.currentIndex < 0) {
                    // Otherwise keep it when an address of the same family was resolved
                    if (includeOther) {
                        for (InetAddress addr : selector.addresses) {
                            if (addr instanceof Inet4Address && previousAddress instanceof Inet4Address) {
                                if (selector.addresses.add(previousAddress)) {
                                    selector.currentIndex = selector.addresses.size() - 1;
                                }
                                break;
                            } else if (addr instanceof Inet6Address && previousAddress instanceof Inet6Address) {
                                if (selector.addresses.add(previousAddress)) {
                                    selector.currentIndex = selector.addresses.size() - 1;
                                }
                                break;
                            }
                        }
                    }
                }
            } else {
                // No previous address, so selection starts at the first resolved one, or -1 for an
                // empty list.
                selector.currentIndex = selector.addresses.isEmpty() ? -1 : 0;
            }
            this.callback.onResolved(dns.selector, true);
        } else {
            this.callback.onResolved(dns.selector, false);
        }
    }

    /**
     * @return the resolved addresses, or null if the host could not be resolved
     */
    private InetAddress[] resolveAddresses() {
        InetAddress[] resolved = null;
        try {
            resolved = this.dns.resolve(this.host, this.excludeVpn);
        } catch (UnknownHostException e) {
            // A cancelled task's lookup is interrupted on purpose, so its failure is not logged as
            // a warning.
            if (!isCancelled()) {
                AppLogger.w(decodeText("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1).intern()
                        , "Resolve failed");
            }
        }
        return resolved;
    }

    /**
     * Runs the characters through CharPartitioner, XORs each one from position 4 onward with one
     * of the first four characters and a multiple of a constant, and returns the text after those
     * four; the loop state is static and held under the lock.
     */
    private static String decodeText(String s, int k) {
        char[] plain = s.toCharArray();
        synchronized (CharCipherState.LOCK) {
            plain = CharPartitioner.partition(2015917924970116019L, plain, k);
            for (CharCipherState.index = 4;CharCipherState.index < plain.length; CharCipherState.index++) {
                CharCipherState.offset = CharCipherState.index - 4;
                plain[CharCipherState.index] =
                        (char) ((plain[CharCipherState.index]) ^ (plain[CharCipherState.index % 4]) ^ (2015917924970116019L * CharCipherState.offset));
            }
            return new String(plain, 4, plain.length - 4);
        }
    }
}
