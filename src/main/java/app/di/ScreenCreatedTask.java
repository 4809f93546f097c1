/*
 * When an activity is created, reports it to the service's setCurrentScreen along with a filtered
 * copy of its saved state.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;
import android.os.Bundle;


final class ScreenCreatedTask
extends ServiceTask {
    final Bundle savedState;
    final Activity activity;
    final ActivityLifecycleListener listener;

    @Override
    final void execute() {
        // A null saved state is passed on as null. Any non-null state yields a fresh bundle, which
        // stays empty unless the screen_service key holds a Bundle.
        Bundle bundle = null;
        if (this.savedState != null) {
            bundle = new Bundle();
            if (this.savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object object = this.savedState.get("com.google.app_measurement.screen_service");
                // Values of any other type under that key are dropped, so the service only sees a
                // nested Bundle there.
                if (object instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle)object);
                }
            }
        }
        Preconditions.checkNotNull(FrontendApi.getService(this.listener.frontendApi)).setCurrentScreen(RemoteObjects.wrap(this.activity), bundle, this.startRealtime);
    }

    ScreenCreatedTask(ActivityLifecycleListener activityLifecycleListener, Bundle bundle, Activity activity) {
        super(activityLifecycleListener.frontendApi, true);
        this.listener = activityLifecycleListener;
        this.savedState = bundle;
        this.activity = activity;
    }
}
