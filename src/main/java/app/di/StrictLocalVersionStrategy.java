package app.di;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Queries both sides and picks local unless remote is strictly newer.
 */
public final class StrictLocalVersionStrategy implements DynamiteModule.aux {
    @Override
    public final DynamiteModule.aux.if_ IActivityManager(Context context, String str, DynamiteModule.aux.aux_2 versions) {
        int comparedVersion;
        DynamiteModule.aux.if_ result = new DynamiteModule.aux.if_();
        result.cancel = versions.IActivityManager(context, str);
        int remoteVersion = versions.IActivityManager(context, str, true);
        result.setServiceForeground = remoteVersion;
        int localVersion = result.cancel;
        // Both 0 means nothing is available, so the result is 0.
        if (localVersion == 0) {
            if (remoteVersion == 0) {
                result.INotificationSideChannel = 0;
                return result;
            }
            comparedVersion = 0;
        } else {
            comparedVersion = localVersion;
        }
        // Example: local 4, remote 4 gives -1; local 4, remote 5 gives 1.
        if (comparedVersion >= remoteVersion) {
            result.INotificationSideChannel = -1;
        } else {
            result.INotificationSideChannel = 1;
        }
        return result;
    }
}
