/*
 * Reports an activity stop to the service held by FrontendApi, passing the wrapped activity and
 * the construction-time realtime stamp.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;


final class ActivityStoppedTask
extends ServiceTask {
    final ActivityLifecycleListener listener;
    final Activity activity;

    @Override
    final void execute() {
        // A null service surfaces as an exception from checkNotNull, which ServiceTask.run
        // catches.
        Preconditions.checkNotNull(FrontendApi.getService(this.listener.frontendApi)).onActivityStopped(RemoteObjects.wrap(this.activity), this.startRealtime);
    }

    ActivityStoppedTask(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        super(activityLifecycleListener.frontendApi, true);
        this.listener = activityLifecycleListener;
        this.activity = activity;
    }
}
