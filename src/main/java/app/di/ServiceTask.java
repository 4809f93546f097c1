/*
 * Base class for service calls: it timestamps each task when it is built, skips the task after
 * shutdown, and routes any exception from execute to FrontendApi.handleFailure.
 */
package app.di;

abstract class ServiceTask
implements Runnable {
    final FrontendApi frontendApi;
    final long startTime;
    final long startRealtime;
    final boolean notify;

    ServiceTask(FrontendApi frontendApi, boolean notify) {
        this.frontendApi = frontendApi;
        // Both clocks are read at construction, so subclasses report the moment the task was
        // built, not the moment it ran.
        this.startTime = frontendApi.clock.getTimestamp();
        this.startRealtime = frontendApi.clock.getElapsedRealtime();
        this.notify = notify;
    }

    @Override
    public final void run() {
        if (FrontendApi.isShutdown(this.frontendApi)) {
            // afterRun runs on the shutdown path and the failure path; a successful execute does
            // not reach it.
            this.afterRun();
            return;
        }
        try {
            this.execute();
        }
        catch (Exception exception) {
            FrontendApi.handleFailure(this.frontendApi, exception, false, this.notify);
            this.afterRun();
        }
    }

    protected void afterRun() {
    }

    abstract void execute();
}
