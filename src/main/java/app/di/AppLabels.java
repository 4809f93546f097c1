package app.di;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/** Label and icon of an installed app, as the scan results show them; null when the app is not installed. */
public final class AppLabels {
    private AppLabels() {
    }

    public static String getLabel(Context context, String packageName) {
        if (packageName == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return String.valueOf(pm.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Drawable getIcon(Context context, String packageName) {
        if (packageName == null) {
            return null;
        }
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** This app's version code (UpgradeInfo compares it with the last one it stored); 0 when it can't be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
