/*
 * Serves the delegate's two protection blocked counts under a main-thread rule. On the main thread
 * each getter fetches the delegate's statistics object afresh and reads the count. On any other
 * thread it wraps a call to itself in a task and runs that through the wrapper's main handler.
 */
package app.di;

import android.os.Looper;

import com.telteno.vpn.sdk.FSVpn;

final class ProtectionStatsAdapter
        implements FSVpn.ProtectionFeatureStatistics {
    private ThreadSafeVpn vpn;

    ProtectionStatsAdapter(ThreadSafeVpn threadSafeVpn) {
        this.vpn = threadSafeVpn;
    }

    @Override
    public final long getTrackingProtectionBlockedCount() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return vpn.delegate
                    .getProtectionFeatureStatistics()
                    .getTrackingProtectionBlockedCount();

        } else {
            // The task's Object result is cast to Long and unboxed, so it must be a non-null Long.
            return (long) new TrackingCountCall(this).runOnHandler(vpn.mainHandler);
        }
    }

    @Override
    public final long getBrowsingProtectionBlockedCount() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return vpn.delegate
                    .getProtectionFeatureStatistics()
                    .getBrowsingProtectionBlockedCount();

        } else {
            return (long) new BrowsingCountCall(this).runOnHandler(vpn.mainHandler);
        }
    }
}
