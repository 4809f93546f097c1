/*
 * Registers the wrapped listener with the service. Because EventSinkWrapper takes its id from the
 * wrapped listener, two wrappers of one listener give the same getId.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

final class SetEventListenerTask
extends ServiceTask {
    final FrontendApi frontendApi;
    final EventSinkWrapper listener;

    @Override
    final void execute() {
        Preconditions.checkNotNull(FrontendApi.getService(this.frontendApi)).setEventListener(this.listener);
    }

    SetEventListenerTask(FrontendApi frontendApi, EventSinkWrapper eventSinkWrapper) {
        super(frontendApi, true);
        this.frontendApi = frontendApi;
        this.listener = eventSinkWrapper;
    }
}
