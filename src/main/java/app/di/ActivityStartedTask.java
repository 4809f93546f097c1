package app.di;

import android.app.Activity;

import androidx.appcompat.R;

/**
 * Forwards a start using elapsed realtime from creation, not wall time.
 */
final class ActivityStartedTask
extends ServiceTask {
    final ActivityLifecycleListener listener;
    final Activity activity;

    @Override
    final void execute() {
        R.if_.stopServiceToken(FrontendApi.getService(this.listener.frontendApi)).onActivityStarted(RemoteObjects.wrap(this.activity), this.startRealtime);
    }

    ActivityStartedTask(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        this.listener = activityLifecycleListener;
        this.activity = activity;
        super(activityLifecycleListener.frontendApi, true);
    }
}
