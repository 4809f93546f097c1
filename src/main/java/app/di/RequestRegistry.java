/*
 * Keeps a synchronized map from each Volley request seen by this queue to its last reported
 * status, so callers can ask which requests are pending or active, and whether one exists for a
 * given tag, URL or cache key. The constructor registers the queue as its own request event
 * listener. onRequestEvent fills the map from status 0 onward, and on status 5 it logs how the
 * request ended and drops the entry. A null map value marks a request reset by clearRequest, which
 * getPendingRequests reports and countActive skips.
 */
package app.di;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Tracks the status of requests.
 */
public class RequestRegistry extends VpnGatedTask implements com.android.volley.RequestQueue.RequestEventListener {
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Each value is the last status from onRequestEvent, or null after clearRequest. Every read
     * and write of the map holds this map's own monitor.
     */
    private final HashMap<Request<?>, Integer> requests = new HashMap<>();

    @Override
    public final void start() {
        counterA = (counterB + 5) % 128;
        super.start();
        int i = counterB + 103;
        counterA = i % 128;
        if (i % 2 == 0) {
            ((RequestRegistry) null).superHashCode();
        }
    }

    public RequestRegistry(Cache cache, Network config) {
        super(cache, config, 4);
        // Without this registration onRequestEvent never runs and the map stays empty.
        addRequestEventListener(this);
    }

    /**
     * Keeps the request as a key but nulls its status. onRequestEvent then ignores every later
     * status for it except 0 and 5, so it stays in getPendingRequests until it is re-queued or
     * finished.
     */
    final void clearRequest(Request<?> request) {
        synchronized (this.requests) {
            this.requests.put(request, null);
        }
    }

    /**
     * Copies matching keys while holding the lock, so the caller can iterate the returned list
     * while events keep changing the map.
     */
    final List<Request<?>> getPendingRequests() {
        List<Request<?>> arrayList = new ArrayList<>();
        synchronized (this.requests) {
            for (Map.Entry<Request<?>, Integer> entry : this.requests.entrySet()) {
                if (entry.getValue() == null) {
                    arrayList.add(entry.getKey());
                }
            }
        }
        return arrayList;
    }

    public final boolean hasRequestFor(String url) {
        boolean hasRequest;
        counterA = (counterB + 111) % 128;
        // The url argument is compared with each request's tag, not its URL, because it is passed
        // as requestId and the second argument is null.
        hasRequest = hasRequest(url, null);
        int i = counterA + 105;
        counterB = i % 128;
        if (i % 2 != 0) {
            ((RequestRegistry) null).superHashCode();
        }
        return hasRequest;
    }

    /**
     * Returns true at the first non-canceled request whose tag equals requestId and, when
     * phoneNumber is non-empty, whose getUrl() also equals it. An empty or null requestId returns
     * false without taking the lock.
     */
    public final boolean hasRequest(String requestId, String phoneNumber) {
        boolean z = true;
        if (TextUtils.isEmpty(requestId)) {
            return false;
        }
        synchronized (this.requests) {
            for (Request<?> request : this.requests.keySet()) {
                if (!request.isCanceled()) {
                    Object requestIdObj = request.getTag();
                    if (requestIdObj != null && requestIdObj.equals(requestId)) {
                        if (TextUtils.isEmpty(phoneNumber) || phoneNumber
                                .equals(request.getUrl())) {
                            return true;
                        }
                    }
                }
            }
            z = false;
        }
        return z;
    }

    /**
     * Same scan as hasRequest, but requestId is compared with getCacheKey(); canceled requests
     * never match.
     */
    public final boolean hasPendingId(String pendingId) {
        if (TextUtils.isEmpty(pendingId)) {
            return false;
        }
        synchronized (this.requests) {
            for (Request<?> request : this.requests.keySet()) {
                if (!request.isCanceled() && pendingId
                        .equals(request.getCacheKey())) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Counts entries whose status is non-null and non-zero, so requests that are only queued
     * (status 0) or were reset by clearRequest are excluded.
     */
    final int countActive() {
        int i = 0;
        synchronized (this.requests) {
            for (Map.Entry<Request<?>, Integer> value : this.requests.entrySet()) {
                if (value.getValue() != null && ((Integer) value.getValue()).intValue() != 0) {
                    i++;
                }
            }
        }
        return i;
    }

    @Override
    public final void onRequestEvent(Request<?> request, int status) {
        // Status 5 ends tracking. The outcome is logged as canceled, finished (a response was
        // delivered) or failed, checked in that order. The entry is then removed and the remaining
        // count is logged.
        if (status == 5) {
            if (request.isCanceled()) {
                AppLogger.i(decodeText("", (ViewConfiguration.getTapTimeout() >> 16) + 287, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1).intern(), "Canceled: " + ApiRequestQueue.describe(request, false));
            } else if (request.hasHadResponseDelivered()) {
                int maximumDrawingCacheSize = 287 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int indexOf = 15 - TextUtils.indexOf("", (CharSequence) "", 0);
                float minVolume = AudioTrack.getMinVolume();
                AppLogger.i(decodeText("", maximumDrawingCacheSize, indexOf, (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 1).intern(), "Finished: " + ApiRequestQueue.describeResult(request));
            } else {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                AppLogger.e(decodeText("", (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)) + 287, (android.os.Process.myPid() >> 22) + 15, -android.os.Process.getGidForName("")).intern(), "Failed: " + ApiRequestQueue.describe(request, false));
            }
            synchronized (this.requests) {
                this.requests.remove(request);
                AppLogger.i(decodeText("", 287 - (KeyEvent.getMaxKeyCode() >> 16), Color.argb(0, 0, 0, 0) + 15, TextUtils.indexOf("", (CharSequence) "", 0, 0) + 1).intern(), String.format(Locale.US, "%d requests pending", new Object[]{Integer.valueOf(this.requests.size())}));
            }
            return;
        }
        // Other statuses update an entry only if it already holds a non-null status, or if the
        // status is 0. Example: an unseen request reporting 3 is ignored. After it reports 0 it is
        // stored as 0, a later 3 replaces that, and countActive then counts it.
        synchronized (this.requests) {
            if (this.requests.get(request) != null || status == 0) {
                this.requests.put(request, status);
            }
        }
    }

    /**
     * The loop index lives in shared CipherState fields, so the whole build holds
     * CipherState.lock. Each char is shifted by shift minus 185; if tail is positive the array is
     * rotated left by tail places; the result is returned reversed. Example with length 4 and tail
     * 1: c0 c1 c2 c3 rotates to c1 c2 c3 c0, then reverses to c0 c3 c2 c1.
     */
    private static String decodeText(String ciphertext, int shift, int length, int tail) {
        char[] chars = ciphertext.toCharArray();
        synchronized (CipherState.lock) {
            char[] decoded = new char[length];
            for (CipherState.index = 0;
                 CipherState.index < length;
                 CipherState.index++) {
                CipherState.current = chars[CipherState.index];
                decoded[CipherState.index] = (char) (CipherState.current + shift);
                decoded[CipherState.index] = (char) (decoded[CipherState.index] - 185);
            }
            if (tail > 0) {
                CipherState.rotation = tail;
                char[] tmp = new char[length];
                System.arraycopy(decoded, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, decoded, length - CipherState.rotation, CipherState.rotation);
                System.arraycopy(tmp, CipherState.rotation, decoded, 0, length - CipherState.rotation);
            }
            char[] out = new char[length];
            for (CipherState.index = 0;
                 CipherState.index < length;
                 CipherState.index++) {
                out[CipherState.index] =
                        decoded[(length - CipherState.index) - 1];
            }
            return new String(out);
        }
    }

    // Invoked on a null reference, this raises a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
