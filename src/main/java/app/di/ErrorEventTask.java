/*
 * Builds an event through the helper's event manager from the stored origin, name and params,
 * adding "auto", the dispatcher's session id and the flags false and true. It then reports that
 * event against the origin.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Bundle;


import com.google.android.gms.measurement.internal.zzau;

final class ErrorEventTask implements Runnable {
    final EventLogger2 eventLogger;
    final String origin;
    final String name;
    final Bundle params;

    @Override
    public final void run() {
        final zzau logEvent = this.eventLogger.measurement.getEventManager().logEvent(this.origin, this.name, this.params, "auto", this.eventLogger.measurement.getDispatcher().getSessionId(), false, true);
        // checkNotNull makes the task throw instead of reporting when the event manager returns no
        // event.
        this.eventLogger.measurement.reportEvent(Preconditions.checkNotNull(logEvent), this.origin);
    }

    ErrorEventTask(final EventLogger2 eventLogger, final String origin, final String name, final Bundle params) {
        this.eventLogger = eventLogger;
        this.origin = origin;
        // always logged under the error event name
        this.name = "_err";
        this.params = params;
    }
}
