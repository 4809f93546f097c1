/*
 * Forwards the save-state callback to the service, together with the BundleWaiter that
 * ActivityLifecycleListener later reads the result from.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;


final class ActivitySaveStateTask
extends ServiceTask {
    final ActivityLifecycleListener listener;
    final BundleWaiter bundleWaiter;
    final Activity activity;

    @Override
    final void execute() {
        // The service gets the same waiter object the listener is blocked on, so any bundle placed
        // there becomes visible to that callback.
        Preconditions.checkNotNull(FrontendApi.getService(this.listener.frontendApi)).onActivitySaveInstanceState(RemoteObjects.wrap(this.activity), this.bundleWaiter, this.startRealtime);
    }

    ActivitySaveStateTask(ActivityLifecycleListener activityLifecycleListener, Activity activity, BundleWaiter bundleWaiter) {
        super(activityLifecycleListener.frontendApi, true);
        this.listener = activityLifecycleListener;
        this.activity = activity;
        this.bundleWaiter = bundleWaiter;
    }
}
