package app.di;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads the app's own package information.
 */
public final class PackageInfoHelper {
    private PackageInfoHelper() {
    }

    /**
     * The app's package information, or null when the package manager does not know the package.
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The app's version name, or null when the package manager does not know the package.
     */
    public static String getPackageInfoVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        return packageInfo != null ? packageInfo.versionName : null;
    }
}
