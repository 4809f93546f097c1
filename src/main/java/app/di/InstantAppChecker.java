/*
 * Tells whether the app runs as an instant app. On API 26 and later it asks
 * PackageManager.isInstantApp; below that it checks whether a runtime class can be loaded.
 */
package app.di;

import android.content.Context;
import android.os.Build;

public class InstantAppChecker {
    private static Context cachedContext;
    private static Boolean cachedResult;

    // The result is cached for the last application context that was checked.
    public static boolean isInstantApp(Context ctx) {
        // The class lock makes the cache check and update atomic across threads.
        synchronized (InstantAppChecker.class) {
            Context appCtx = ctx.getApplicationContext();
            // Any different application context recomputes and replaces the cache, so alternating
            // between two contexts recomputes every time.
            if (cachedContext == null || cachedResult == null || cachedContext != appCtx) {
                cachedResult = null;
                if (Build.VERSION.SDK_INT >= 26) {
                    cachedResult = Boolean.valueOf(appCtx.getPackageManager().isInstantApp());
                } else {
                    try {
                        // Uses the caller's class loader, not the application context's.
                        ctx.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                        cachedResult = true;
                    } catch (ClassNotFoundException ignored) {
                        cachedResult = false;
                    }
                }
                cachedContext = appCtx;
                return cachedResult;
            }
            return cachedResult.booleanValue();
        }
    }
}
