package app.di;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads whether the user has restricted this app's background work (Android 9 and later).
 */
public final class BackgroundRestrictionUtilities {
    public final Context context;

    public BackgroundRestrictionUtilities(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /** Below Android 9 there is no such restriction, so false. */
    public final boolean isBackgroundRestricted() {
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager != null && activityManager.isBackgroundRestricted();
    }
}
