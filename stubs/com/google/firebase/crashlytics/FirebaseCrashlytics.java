// Stand-in for Firebase Crashlytics, which no reachable registry serves: only the custom-log call the
// app makes. The real library adds each line, stamped with the time since start, to the log it sends
// with a crash report; this one writes the line, stamped the same way, to logcat.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final long startTime = System.currentTimeMillis();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", (System.currentTimeMillis() - startTime) + " " + message);
    }
}
