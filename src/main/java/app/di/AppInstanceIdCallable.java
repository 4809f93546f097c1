/*
 * Returns the app instance id for a request, but only when analytics storage consent is granted
 * both by the consent the helper returns for request.cancel and by the consent bundle in
 * request.MediaDescriptionCompat. Otherwise it logs a debug message and returns null.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.measurement.internal.zzp;

import java.util.concurrent.Callable;

final class AppInstanceIdCallable implements Callable {
    final MeasurementHelper measurement;
    final zzp request;

    @Override
    public final Object call() {
        String appInstanceId = null;
        // Both checks must pass, and checkNotNull throws first if request.cancel is null.
        if (this.measurement.getConsent(Preconditions.checkNotNull(this.request.cancel)).isGranted(ConsentType.ANALYTICS_STORAGE) && ConsentSettings.fromBundle(this.request.MediaDescriptionCompat).isGranted(ConsentType.ANALYTICS_STORAGE)) {
            appInstanceId = this.measurement.fetchAppInstance(this.request).getAppInstanceId();
        }
        else {
            this.measurement.getLogger().getDebug().log("Analytics storage consent denied. Returning null app instance id");
        }
        return appInstanceId;
    }

    AppInstanceIdCallable(final MeasurementHelper measurement, final zzp request) {
        this.measurement = measurement;
        this.request = request;
    }
}
