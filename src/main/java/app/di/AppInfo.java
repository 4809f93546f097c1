package app.di;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.JsonObject;

/**
 * One installed app as the DIS report lists it: keyed by its package name, with the name and
 * version the package manager gives.
 */
public final class AppInfo {
    private final String packageName;
    private final Context context;

    public AppInfo(String packageName, Context context) {
        this.packageName = packageName;
        this.context = context;
    }

    /** The report names an app by its package name. */
    public static String idOf(String packageName) {
        return packageName;
    }

    public String getId() {
        return idOf(packageName);
    }

    public String getPackageName() {
        return packageName;
    }

    /** Name and version of the app; empty when the package is not installed. */
    public JsonObject getInfo() {
        JsonObject info = new JsonObject();
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            info.addProperty("name", String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo)));
            info.addProperty("version", packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed (any more): nothing to describe.
        }
        return info;
    }
}
