package app.di;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Labels of installed apps, as the notification of an infected app names it.
 */
public final class PackageLabels {
    private PackageLabels() {
    }

    /**
     * The app's label, or the package name when the package manager does not know the package.
     */
    public static String getLabel(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return String.valueOf(packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)));
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
