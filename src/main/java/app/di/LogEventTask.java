/*
 * Sends a named value to the service's logEvent call. It is the only task here built with notify
 * false, so ServiceTask.run reports its failures with that flag.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

final class LogEventTask
extends ServiceTask {
    final Object value;
    final String eventName;
    final FrontendApi frontendApi;

    @Override
    final void execute() {
        // Passes the constant 5 and null-wrapped second and third values. Only eventName and value
        // come from the caller.
        Preconditions.checkNotNull(FrontendApi.getService(this.frontendApi)).logEvent(5, this.eventName, RemoteObjects.wrap(this.value), RemoteObjects.wrap(null), RemoteObjects.wrap(null));
    }

    LogEventTask(FrontendApi frontendApi, boolean flag, int priority, String eventName, Object value, Object secondValue, Object thirdValue) {
        super(frontendApi, false);
        this.frontendApi = frontendApi;
        this.eventName = eventName;
        this.value = value;
    }
}
