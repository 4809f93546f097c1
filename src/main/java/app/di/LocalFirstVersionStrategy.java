package app.di;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Queries remote with flag false when a local version exists, true otherwise, then prefers remote
 * on ties.
 */
public final class LocalFirstVersionStrategy implements DynamiteModule.aux {
    @Override
    public final DynamiteModule.aux.if_ IActivityManager(Context context, String str, DynamiteModule.aux.aux_2 versions) {
        int remoteVersion;
        DynamiteModule.aux.if_ result = new DynamiteModule.aux.if_();
        int localVersion = versions.IActivityManager(context, str);
        result.cancel = localVersion;
        if (localVersion != 0) {
            remoteVersion = versions.IActivityManager(context, str, false);
            result.setServiceForeground = remoteVersion;
        } else {
            remoteVersion = versions.IActivityManager(context, str, true);
            result.setServiceForeground = remoteVersion;
        }
        int comparedVersion = result.cancel;
        // Both 0 means nothing is available.
        if (comparedVersion == 0) {
            if (remoteVersion == 0) {
                result.INotificationSideChannel = 0;
                return result;
            }
            comparedVersion = 0;
        }
        // Equal versions choose remote.
        if (remoteVersion >= comparedVersion) {
            result.INotificationSideChannel = 1;
        } else {
            result.INotificationSideChannel = -1;
        }
        return result;
    }
}
