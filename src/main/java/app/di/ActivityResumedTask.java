package app.di;

import android.app.Activity;

import androidx.appcompat.R;

/**
 * Forwards a resume using elapsed realtime from creation, not wall time.
 */
final class ActivityResumedTask extends ServiceTask {
    final ActivityLifecycleListener listener;
    final Activity activity;

    @Override
    final void execute() {
        R.if_.stopServiceToken(FrontendApi.getService(this.listener.frontendApi)).onActivityResumed(RemoteObjects.wrap(this.activity), this.startRealtime);
    }

    ActivityResumedTask(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        this.listener = activityLifecycleListener;
        this.activity = activity;
        super(activityLifecycleListener.frontendApi, true);
    }
}
