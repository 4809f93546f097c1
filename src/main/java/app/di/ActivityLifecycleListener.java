/*
 * Turns each Android activity lifecycle callback into a ServiceTask and passes it to
 * FrontendApi.submit, using the shared FrontendApi. The save-state callback is the only one that
 * waits for a result: it hands a BundleWaiter to its task and reads the service's answer back from
 * it.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    final FrontendApi frontendApi;

    @Override
    public final void onActivityStopped(Activity activity) {
        FrontendApi.submit(this.frontendApi, new ActivityStoppedTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // The task passes this waiter to the service's onActivitySaveInstanceState, and this
        // callback then reads the result from the same object.
        BundleWaiter bundleWaiter = new BundleWaiter();
        FrontendApi.submit(this.frontendApi, new ActivitySaveStateTask(this, activity, bundleWaiter));
        // getBundle is given 50 as its wait limit. A null result leaves the activity's bundle as
        // it was; otherwise putAll merges every entry into it.
        Bundle savedState = bundleWaiter.getBundle(50L);
        if (savedState != null) {
            bundle.putAll(savedState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        FrontendApi.submit(this.frontendApi, new ActivityStartedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        FrontendApi.submit(this.frontendApi, new ActivityResumedTask(this, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        FrontendApi.submit(this.frontendApi, new ActivityDestroyedTask(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        FrontendApi.submit(this.frontendApi, new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The saved-state bundle is null on a first creation. ScreenCreatedTask keeps only one key
        // of it.
        FrontendApi.submit(this.frontendApi, new ScreenCreatedTask(this, bundle, activity));
    }

    ActivityLifecycleListener(FrontendApi frontendApi) {
        this.frontendApi = frontendApi;
    }
}
