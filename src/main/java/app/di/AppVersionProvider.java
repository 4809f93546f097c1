/*
 * Reads the installed app's version name from the package info a helper returns for the stored
 * context, or returns null when that lookup yields none.
 */
package app.di;

import android.content.Context;
import android.content.pm.PackageInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersionProvider implements VersionInfoSource {
    private final Context context;

    public AppVersionProvider(Context context) {
        // The context is rejected up front if null, so getVersionName() can use it without checks.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final String getVersionName() {
        PackageInfo packageInfo = PackageInfoHelper.getPackageInfo(this.context);
        if (packageInfo != null) {
            return packageInfo.versionName;
        }
        return null;
    }
}
