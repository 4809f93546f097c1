/*
 * Reports an activity pause to the service held by FrontendApi, with the wrapped activity and the
 * elapsed-realtime stamp from task construction.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;


final class ActivityPausedTask
extends ServiceTask {
    final ActivityLifecycleListener listener;
    final Activity activity;

    @Override
    final void execute() {
        // The realtime value is the one read when the task was built, not the time this runs.
        Preconditions.checkNotNull(FrontendApi.getService(this.listener.frontendApi)).onActivityPaused(RemoteObjects.wrap(this.activity), this.startRealtime);
    }

    ActivityPausedTask(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        super(activityLifecycleListener.frontendApi, true);
        this.listener = activityLifecycleListener;
        this.activity = activity;
    }
}
