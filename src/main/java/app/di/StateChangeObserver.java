/*
 * Forwards every change notification to ForegroundFeatures.onFeatureStateChanged with the stored
 * instance and ignores the emitted value.
 */
package app.di;

import androidx.lifecycle.Observer;


public final class StateChangeObserver implements Observer {

    private ForegroundFeatures foregroundFeatures;

    public StateChangeObserver(ForegroundFeatures foregroundFeatures) {
        this.foregroundFeatures = foregroundFeatures;
    }

    @Override
    public final void onChanged(Object obj) {
        ForegroundFeatures.onFeatureStateChanged(this.foregroundFeatures);
    }
}
