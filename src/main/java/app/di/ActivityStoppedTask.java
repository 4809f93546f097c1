package app.di;

import android.app.Activity;

import androidx.appcompat.R;

/**
 * Forwards a stop using elapsed realtime from creation, not wall time.
 */
final class ActivityStoppedTask
extends ServiceTask {
    final ActivityLifecycleListener listener;
    final Activity activity;

    @Override
    final void execute() {
        R.if_.stopServiceToken(FrontendApi.getService(this.listener.frontendApi)).onActivityStopped(RemoteObjects.wrap(this.activity), this.startRealtime);
    }

    ActivityStoppedTask(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        this.listener = activityLifecycleListener;
        this.activity = activity;
        super(activityLifecycleListener.frontendApi, true);
    }
}
