/*
 * Records when an action last ran, using the dispatcher's clock. It reports the action as due
 * again if it was never marked or if an hour or more has passed.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

final class HourlyThrottle {
    private long lastTime;
    private final Dispatcher dispatcher;

    public final boolean isThrottleExpired(final long n) {
        // lastTime 0 means never marked, so this passes right after reset.
        return this.lastTime == 0L || this.dispatcher.currentTimeMillis() - this.lastTime >= 3600000L;
    }

    public final void markNow() {
        this.lastTime = this.dispatcher.currentTimeMillis();
    }

    public final void reset() {
        this.lastTime = 0L;
    }

    public HourlyThrottle(final Dispatcher dispatcher) {
        Preconditions.checkNotNull(dispatcher);
        this.dispatcher = dispatcher;
    }
}
