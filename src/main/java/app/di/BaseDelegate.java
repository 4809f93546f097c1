/*
 * Base for delegates that keep a MeasurementHelper, passing the helper's session state up to
 * ComponentDelegate.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

class BaseDelegate extends ComponentDelegate {
    protected final MeasurementHelper measurement;

    BaseDelegate(final MeasurementHelper measurement) {
        super(measurement.getSessionState());
        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
    }
}
