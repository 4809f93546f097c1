/*
 * LiveData observer that ignores the changed value and, on every change, calls
 * ClockSource.emitAvailability with the ClockSource it was built with.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class PrivacyFeatureObserver implements Observer {
    private ClockSource privacyFeature;

    public PrivacyFeatureObserver(ClockSource feedSettings) {
        this.privacyFeature = feedSettings;
    }

    @Override
    public final void onChanged(Object obj) {
        ClockSource.emitAvailability(this.privacyFeature);
    }
}
