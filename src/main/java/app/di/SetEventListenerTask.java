package app.di;

import androidx.appcompat.R;

/**
 * Registers the wrapped listener with the service when the task runs.
 */
final class SetEventListenerTask
extends ServiceTask {
    final FrontendApi frontendApi;
    final EventSinkWrapper listener;

    @Override
    final void execute() {
        R.if_.stopServiceToken(FrontendApi.getService(this.frontendApi)).setEventListener(this.listener);
    }

    SetEventListenerTask(FrontendApi frontendApi, EventSinkWrapper eventSinkWrapper) {
        this.frontendApi = frontendApi;
        this.listener = eventSinkWrapper;
        super(frontendApi, true);
    }
}
