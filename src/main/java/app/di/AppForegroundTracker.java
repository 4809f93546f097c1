/*
 * Tracks whether the app's UI is in the background, as a single registered instance, and tells
 * listeners when that changes. Hiding the UI, reported through onTrimMemory, sets inBackground to
 * true. Creating or resuming an activity sets it back to false. Both transitions use
 * compareAndSet, so each real change notifies listeners exactly once with the new background
 * state. register must be called with the Application before any events arrive.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final AppForegroundTracker INSTANCE = new AppForegroundTracker();
    /**
     * Starts false, since AtomicBoolean defaults to false, so the app is treated as in the
     * foreground until the UI is first hidden.
     */
    public final AtomicBoolean inBackground = new AtomicBoolean();
    /**
     * Set to true on every handled creation, resume and hide event. Nothing here resets it.
     */
    public final AtomicBoolean activityEvent = new AtomicBoolean();
    public final ArrayList<ForegroundListener> listeners = new ArrayList<>();
    private boolean registered = false;

    public interface ForegroundListener {
        void onForegroundChanged(boolean z);
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Only the caller that flips true to false gets z true. For example, after a hide event,
        // the next create or resume notifies listeners with false once, and later resumes do
        // nothing.
        boolean z = this.inBackground.compareAndSet(true, false);
        this.activityEvent.set(true);
        if (z) {
            notifyListeners(false);
        }
    }

    public final void onActivityStarted(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
        boolean z = this.inBackground.compareAndSet(true, false);
        this.activityEvent.set(true);
        if (z) {
            notifyListeners(false);
        }
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityStopped(Activity activity) {
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityDestroyed(Activity activity) {
    }

    private final void notifyListeners(boolean z) {
        // Holds the INSTANCE lock while listeners run, the same lock register uses.
        synchronized (INSTANCE) {
            Iterator<ForegroundListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onForegroundChanged(z);
            }
        }
    }

    public final void onTrimMemory(int i) {
        // 20 is TRIM_MEMORY_UI_HIDDEN: the app's UI is no longer visible
        if (i == 20 && this.inBackground.compareAndSet(false, true)) {
            this.activityEvent.set(true);
            notifyListeners(true);
        }
    }

    public final void onLowMemory() {
    }

    public final void onConfigurationChanged(Configuration configuration) {
    }

    private AppForegroundTracker() {
    }

    /**
     * Safe to call more than once: the registered flag, checked under the INSTANCE lock, stops the
     * callbacks being added twice to the Application.
     */
    public static void register(Application application) {
        synchronized (INSTANCE) {
            if (!INSTANCE.registered) {
                application.registerActivityLifecycleCallbacks(INSTANCE);
                application.registerComponentCallbacks(INSTANCE);
                INSTANCE.registered = true;
            }
        }
    }
}
