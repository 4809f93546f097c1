/*
 * Task whose cancel first runs the base cancellation, then cancels each entry of names through a
 * helper object taken from the service.
 */
package app.di;

final class CancelAllTask extends ServerModels.Task {
    CancelAllTask(final ServerModels service, final String script) {
        service.super(script);
        this.service = service;
    }

    @Override
    public boolean cancel() {
        super.cancel();
        for (final String name : this.names) {
            ServerModels.access$3600(this.service).cancel(name);
        }
        return false;
    }

    private ServerModels service;
}
