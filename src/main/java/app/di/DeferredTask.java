/*
 * When run, passes the app context to MeasurementHelper.initializeAppContext and only then calls
 * finishSetup on the same helper.
 */
package app.di;

final class DeferredTask implements Runnable {
    final MeasurementHelper measurement;
    final AppContext appContext;

    @Override
    public final void run() {
        MeasurementHelper.initializeAppContext(this.measurement, this.appContext);
        this.measurement.finishSetup();
    }

    DeferredTask(final MeasurementHelper measurement, final AppContext appContext) {
        this.measurement = measurement;
        this.appContext = appContext;
    }
}
