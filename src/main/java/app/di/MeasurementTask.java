/*
 * Delegate that forwards onStop to its AppComponent's component and rejects a null AppComponent.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

class MeasurementTask extends ComponentDelegate {

    MeasurementTask(AppComponent component) {
        super(component);
        Preconditions.checkNotNull(component);
    }

    @Override
    public final void onStop() {
        appComponent.getComponent().onStop();
    }
}
