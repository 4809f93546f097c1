package app.di;

import androidx.appcompat.R;

/**
 * Delegate whose stop is forwarded to the owning component.
 */
class MeasurementTask extends ComponentDelegate {

    MeasurementTask(AppComponent component) {
        super(component);
        R.if_.stopServiceToken(component);
    }

    @Override
    public final void onStop() {
        appComponent.getComponent().onStop();
    }
}
