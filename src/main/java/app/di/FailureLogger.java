/*
 * Forwards each log callback's status, throwable and bytes to MeasurementHelper.logFailure,
 * together with the event name fixed at construction.
 */
package app.di;

import java.util.Map;

final class FailureLogger implements LogSink2 {
    final MeasurementHelper measurement;
    final String eventName;

    @Override
    public final void onLog(final String s, final int n, final Throwable t, final byte[] array, final Map map) {
        this.measurement.logFailure(n, t, array, this.eventName);
    }

    FailureLogger(final MeasurementHelper measurement, final String eventName) {
        this.measurement = measurement;
        this.eventName = eventName;
    }
}
