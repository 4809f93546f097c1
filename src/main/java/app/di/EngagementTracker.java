/*
 * Measures screen engagement time and turns it into an engagement event. startTime and
 * lastEventTime are millisecond instants from the dispatcher's clock. recordEngagement computes
 * the elapsed time, drops exposures under one second unless forced, logs the duration as _et, then
 * moves startTime forward and re-arms a timer. reset zeroes both instants, and restart sets both
 * to a given time.
 */
package app.di;

import android.os.Bundle;

final class EngagementTracker {
    final EngagementSession session;
    private final DelayedHandlerTask timer;
    protected long startTime;
    protected long lastEventTime;

    final void onTimerFired(final long n) {
        this.timer.cancel();
    }

    final void reset() {
        this.timer.cancel();
        this.startTime = 0L;
        this.lastEventTime = 0L;
    }

    final void restart(final long n) {
        this.session.onStop();
        this.timer.cancel();
        this.startTime = n;
        this.lastEventTime = n;
    }

    /**
     * b forces recording even under 1000 ms, and b2 keeps lastEventTime and skips the _e event.
     * Example: startTime 5000, n 5600 and b false give 600 ms, so it returns false.
     */
    public final boolean recordEngagement(final boolean b, final boolean b2, final long n) {
        this.session.onStop();
        this.session.verifyState();
        ClientFlagGate.checkEnabled();
        // The session id is always stored, except when engagementFlag is enabled and app
        // measurement is not.
        if (this.session.owner.getConsentState().isEnabled(null, TaskState.engagementFlag)) {
            if (this.session.owner.isAppMeasurementEnabled()) {
                this.session.owner.getSettings().sessionIdHolder.set(this.session.owner.getDispatcher().getSessionId());
            }
        } else {
            this.session.owner.getSettings().sessionIdHolder.set(this.session.owner.getDispatcher().getSessionId());
        }
        long lastEventTime = n - this.startTime;
        if (!b && lastEventTime < 1000L) {
            this.session.owner.getLogger().getDebug().log("Screen exposed for less than 1000 ms. Event not sent. time", lastEventTime);
            return false;
        }
        if (!b2) {
            // Without b2 the reported time runs from the last recorded event instead:
            // lastEventTime 2000 and n 9000 give 7000.
            lastEventTime = n - this.lastEventTime;
            this.lastEventTime = n;
        }
        this.session.owner.getLogger().getDebug().log("Recording user engagement, ms", lastEventTime);
        final Bundle bundle = new Bundle();
        bundle.putLong("_et", lastEventTime);
        final boolean denied = this.session.owner.getConsentState().isDenied();
        final EventSource eventSource = this.session.owner.getAppMeasurement().getEventSource(!denied);
        EventLogger.logEvent(eventSource, bundle, true);
        if (!b2) {
            this.session.owner.getEventHandler().logEvent("auto", "_e", bundle);
        }
        this.startTime = n;
        this.timer.cancel();
        // re-arm the timer for the next hour
        this.timer.schedule(3600000L);
        return true;
    }

    public EngagementTracker(final EngagementSession session) {
        this.session = session;
        this.timer = new EngagementTimer(this, session.owner);
        this.startTime = session.owner.getDispatcher().currentTimeMillis();
        this.lastEventTime = this.startTime;
    }
}
