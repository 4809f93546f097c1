package app.di;

import androidx.appcompat.R;

class BaseDelegate extends ComponentDelegate {
    protected final MeasurementHelper measurement;

    /**
     * The session state reaches the superclass before the measurement argument is checked.
     */
    BaseDelegate(final MeasurementHelper measurement) {
        super(measurement.getSessionState());
        R.if_.stopServiceToken(measurement);
        this.measurement = measurement;
    }
}
