/*
 * Foreground service that keeps a TimeLimitMonitor running while it is alive. onCreate pulls the
 * store, settings, clock and other collaborators from Koin and wires them into an AppScheduler and
 * an AppAccessManager. It then starts the monitor, and onDestroy stops it. Tasks reaching the
 * timedTasks observer go to monitor.check. onStartCommand steps two static counters and runs
 * decodeString before delegating to the base class.
 */
package com.telteno.ucf.appcontrol;

import android.content.Intent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ucf.utils.BaseForegroundService;

import app.di.AccessOverrideStore;
import app.di.AccessSettings;
import app.di.AppAccessManager;
import app.di.AppScheduler;
import app.di.ApplicationControlStore;
import app.di.Clock2;
import app.di.EventTracker;
import app.di.FinderController;
import app.di.Result;
import app.di.SharedCounterHolder;
import app.di.TaskInfo;
import app.di.TimeLimitMonitor;

import com.telteno.browser.BrowserActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.observers.DisposableObserver;

import org.koin.java.KoinJavaComponent;

public final class AppControlForegroundService extends BaseForegroundService {

    /**
     * These statics are shared by all instances. initTables must set keys and seed before
     * decodeString reads them.
     */
    private static char[] keys;
    private static int counter;
    private static long seed;
    private static int index = 1;

    static {
        try {
            initTables();
        } catch (Exception e) {
            throw e;
        }
        // counter starts at 0, so i is 77 and index becomes 77.
        int i = counter + 77;
        index = i % 128;
        int i2 = i % 2;
    }

    private TimeLimitMonitor monitor;

    /** Starts app control's monitor over the rules in the store (TimeLimitMonitor: blocks, time limits, bedtime). */
    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationControlStore store = KoinJavaComponent.get(ApplicationControlStore.class);
        AccessSettings settings = KoinJavaComponent.get(AccessSettings.class);
        Clock2 clock = KoinJavaComponent.get(Clock2.class);
        String browserActivity = BrowserActivity.class.getName();
        // onNext reads the monitor field when it is called, not when the observer is built. Each
        // Result must be a Result.Success, or the cast throws.
        Observer<Result<TaskInfo>> timedTasks = new DisposableObserver<Result<TaskInfo>>() {
            @Override public void onNext(Result<TaskInfo> task) { monitor.check(((Result.Success<TaskInfo>) task).data); }
            @Override public void onError(Throwable e) { }
            @Override public void onComplete() { }
        };
        monitor = new TimeLimitMonitor(this, new AppScheduler(store, clock, settings), clock, KoinJavaComponent.get(EventTracker.class),
                KoinJavaComponent.get(FinderController.class), timedTasks, store, settings, new AppAccessManager(this, store,
                getPackageName(), browserActivity, settings, KoinJavaComponent.get(AccessOverrideStore.class)), browserActivity);
        monitor.start();
    }

    @Override
    public void onDestroy() {
        monitor.stop();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        int i2 = index;
        // index stays odd because it starts at 77 and is only set to an odd sum mod 128. So i3 is
        // even and the first branch runs. For example, 77+65=142 gives counter 14, and 14+95=109
        // gives index 109, which skips the later branch.
        int i3 = i2 + 65;
        counter = i3 % 128;
        int i4 = i3 % 2;
        if (i4 == 0) {
            if (intent != null) {
                intent.getAction();
            }
        } else {
            Object[] objArr = null;
            int length = objArr.length;
            if (intent != null) {
                intent.getAction();
            }
        }
        decodeString((char)((ViewConfiguration.getTouchSlop() >> 8) + 39898), getPackageName().length() - 26, getApplicationInfo().targetSdkVersion - 6).intern();
        int superResult = super.onStartCommand(intent, flags, startId);
        int i5 = counter + 95;
        index = i5 % 128;
        if (i5 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return superResult;
    }

    // Decodes len2 characters of the key table starting at len.
    private static String decodeString(char argChar, int len, int len2) {
        String result;
        final Object lockObj = SharedCounterHolder.lock;
        synchronized (lockObj) {
            String decodedStr;
            char[] charArr = new char[len2];
            // The loop counter lives in SharedCounterHolder.index, so the shared lock must be held
            // for the whole loop.
            for (SharedCounterHolder.index = 0; SharedCounterHolder.index < len2; SharedCounterHolder.index++) {
                charArr[SharedCounterHolder.index] = (char) (int) (keys[SharedCounterHolder.index + len] ^ SharedCounterHolder.index * seed ^ argChar);
            }
            decodedStr = new String(charArr);
            result = decodedStr;
        }
        return result;
    }

    static void initTables() {
        keys = new char[28];
        seed = 6977159450591956110L;
    }
}
