/*
 * Forwards a named event with its bundle, origin and two flags to the service's logTimedEvent,
 * stamped with a caller-given time or the task's build time.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Bundle;


final class LogTimedEventTask
extends ServiceTask {
    final Long timestamp;
    final String origin;
    final boolean isInternal;
    final FrontendApi frontendApi;
    final String name;
    final boolean isAppEvent;
    final Bundle params;

    @Override
    final void execute() {
        // A null timestamp falls back to startTime. A task built at time 1000 with no timestamp
        // logs 1000; an explicit 2000 logs 2000 no matter when the task runs.
        long time = this.timestamp == null ? this.startTime : this.timestamp;
        Preconditions.checkNotNull(FrontendApi.getService(this.frontendApi)).logTimedEvent(this.origin, this.name, this.params, this.isAppEvent, this.isInternal, time);
    }

    LogTimedEventTask(FrontendApi frontendApi, Long timestamp, String origin, String name, Bundle bundle, boolean isAppEvent, boolean isInternal) {
        super(frontendApi, true);
        this.frontendApi = frontendApi;
        this.timestamp = timestamp;
        this.origin = origin;
        this.name = name;
        this.params = bundle;
        this.isAppEvent = isAppEvent;
        this.isInternal = isInternal;
    }
}
