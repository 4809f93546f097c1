/*
 * Forwards every log callback, with all of its arguments unchanged, to
 * MeasurementHelper.logResult.
 */
package app.di;

import java.util.Map;

final class ErrorCallback2 implements LogSink2 {
    final MeasurementHelper measurement;

    @Override
    public final void onLog(final String s, final int n, final Throwable t, final byte[] array, final Map map) {
        this.measurement.logResult(s, n, t, array, map);
    }

    ErrorCallback2(final MeasurementHelper measurement) {
        this.measurement = measurement;
    }
}
