/*
 * Schedules an ErrorEventTask named _err on the helper's component. A null or empty first argument
 * drops the event instead.
 */
package app.di;

import android.os.Bundle;
import android.text.TextUtils;

final class EventLogger2 implements EventListener2 {
    final MeasurementHelper measurement;

    @Override
    public final void onEvent(final String s, final String s2, final Bundle bundle) {
        if (TextUtils.isEmpty(s)) {
            // The warning is written only when the helper has an owner to log through.
            if (MeasurementHelper.getOwner(this.measurement) != null) {
                MeasurementHelper.getOwner(this.measurement).getLogger().getWarning().log("AppId not known when logging event", "_err");
            }
            return;
        }
        this.measurement.getComponent().execute(new ErrorEventTask(this, s, "_err", bundle));
    }

    EventLogger2(final MeasurementHelper measurement) {
        this.measurement = measurement;
    }
}
