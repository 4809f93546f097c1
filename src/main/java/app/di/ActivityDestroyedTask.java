/*
 * Forwards an activity-destroyed callback to the service held by FrontendApi, passing the wrapped
 * activity and the elapsed-realtime stamp taken when the task was built.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;


final class ActivityDestroyedTask
extends ServiceTask {
    final ActivityLifecycleListener listener;
    final Activity activity;

    @Override
    final void execute() {
        // If getService returns null, checkNotNull throws, and ServiceTask.run catches that and
        // reports it.
        Preconditions.checkNotNull(FrontendApi.getService(this.listener.frontendApi)).onActivityDestroyed(RemoteObjects.wrap(this.activity), this.startRealtime);
    }

    ActivityDestroyedTask(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        super(activityLifecycleListener.frontendApi, true);
        this.listener = activityLifecycleListener;
        this.activity = activity;
    }
}
