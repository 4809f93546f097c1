/*
 * Serves the delegate's subscription status under a main-thread rule shared by all seven getters.
 * On the main thread each getter fetches the delegate's status object afresh and reads one value.
 * On any other thread it builds the matching task class, whose call() invokes the same getter
 * again, and passes that task to runOnHandler with the wrapper's main handler. The Object that
 * comes back is cast, and unboxed for primitive return types.
 */
package app.di;

import android.os.Looper;

import com.telteno.vpn.sdk.FSVpn;

import java.util.Date;

final class SubscriptionStatusAdapter
        implements FSVpn.SubscriptionStatus {
    /**
     * Both delegate and mainHandler are read from this reference only when a getter runs, so the
     * adapter can be built before those fields are set.
     */
    private ThreadSafeVpn vpn;

    SubscriptionStatusAdapter(ThreadSafeVpn threadSafeVpn) {
        this.vpn = threadSafeVpn;
    }

    @Override
    public final boolean isEnabled() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return vpn.delegate
                    .getSubscriptionStatus()
                    .isEnabled();

        } else {
            // The task calls isEnabled on this adapter again; the Boolean it yields is unboxed
            // here, so a null result would throw NullPointerException.
            return (Boolean) new IsEnabledCall(this).runOnHandler(vpn.mainHandler);
        }
    }

    @Override
    public final boolean isInitialized() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return vpn.delegate
                    .getSubscriptionStatus()
                    .isInitialized();

        } else {
            return (Boolean) new IsInitializedCall(this).runOnHandler(vpn.mainHandler);
        }
    }

    @Override
    public final long getSecondsLeft() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return vpn.delegate
                    .getSubscriptionStatus()
                    .getSecondsLeft();

        } else {
            return (long) new SecondsLeftCall(this).runOnHandler(vpn.mainHandler);
        }
    }

    @Override
    public final long getValidUntil() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return vpn.delegate
                    .getSubscriptionStatus()
                    .getValidUntil();

        } else {
            return (long) new ValidUntilCall(this).runOnHandler(vpn.mainHandler);
        }
    }

    @Override
    public final Date getExpiryDate() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return vpn.delegate
                    .getSubscriptionStatus()
                    .getExpiryDate();

        } else {
            // Only cast, not unboxed, so a null expiry date from the delegate reaches the caller
            // as null.
            return (Date) new ExpiryDateCall(this).runOnHandler(vpn.mainHandler);
        }
    }

    @Override
    public final int getDisableReason() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return vpn.delegate
                    .getSubscriptionStatus()
                    .getDisableReason();

        } else {
            // Casting an Object to int unboxes it through Integer, so the task must yield an
            // Integer.
            return (int) new DisableReasonCall(this).runOnHandler(vpn.mainHandler);
        }
    }

    @Override
    public final boolean isSyncedWithServer() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return vpn.delegate
                    .getSubscriptionStatus()
                    .isSyncedWithServer();

        } else {
            return (Boolean) new IsSyncedCall(this).runOnHandler(vpn.mainHandler);
        }
    }
}
