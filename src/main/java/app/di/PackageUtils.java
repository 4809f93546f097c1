/*
 * Small checks on installed packages: whether one counts as a system app, whether it has a
 * launcher entry, and which label to show for it.
 */
package app.di;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

public final class PackageUtils {
    private static final String[] systemDirs = {
        "/system",
        "/data/app-private"
    };

    /**
     * Incomplete package data counts as system. Otherwise either system flag, or a source path
     * under one of systemDirs, makes it system; the added slash keeps "/systemx/a.apk" from
     * matching "/system".
     */
    public static boolean isSystemApp(PackageInfo appInfo) {
        if (appInfo == null || appInfo.applicationInfo == null
                || appInfo.applicationInfo.publicSourceDir == null)
            return true;

        if ((appInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ||
            (appInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)
            return true;

        for (String system_dir : systemDirs) {
            if (appInfo.applicationInfo.publicSourceDir.startsWith(system_dir + "/"))
                return true;
        }

        return false;
    }

    /**
     * False when the package manager returns no launch intent for the name.
     */
    public static boolean hasLauncherIntent(PackageManager pm, String pkg_name) {
        Intent launchIntent = pm.getLaunchIntentForPackage(pkg_name);
        return launchIntent != null;
    }

    /**
     * Tries the non-localized label, then the label resource (trimmed), then the application class
     * name, then the package name. Lookup failures are caught and fall through to the next source;
     * a null appInfo ends up returning null.
     */
    public static String getAppLabel(PackageManager pm, PackageInfo appInfo) {
        String appLabel = null;

        try {
            if (appInfo.applicationInfo.nonLocalizedLabel != null)
                appLabel = appInfo.applicationInfo.nonLocalizedLabel.toString();

            if (appLabel == null && appInfo.applicationInfo.labelRes != 0) {
                CharSequence text = pm.getResourcesForApplication(appInfo.packageName)
                        .getText(appInfo.applicationInfo.labelRes);
                if (text != null)
                    appLabel = text.toString().trim();
            }

            if (appLabel == null && appInfo.applicationInfo.name != null)
                appLabel = appInfo.applicationInfo.name;
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        } catch (Resources.NotFoundException e) {
        } catch (NullPointerException e) {
        }

        if (null == appLabel) {
            try {
                appLabel = appInfo.packageName;
            } catch (NullPointerException e) {}
        }

        return appLabel;
    }
}
