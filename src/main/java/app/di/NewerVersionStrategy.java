package app.di;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Queries both sides and picks the higher version, with ties going to remote.
 */
public final class NewerVersionStrategy implements DynamiteModule.aux {
    @Override
    public final DynamiteModule.aux.if_ IActivityManager(Context context, String str, DynamiteModule.aux.aux_2 versions) {
        DynamiteModule.aux.if_ result = new DynamiteModule.aux.if_();
        result.cancel = versions.IActivityManager(context, str);
        int remoteVersion = versions.IActivityManager(context, str, true);
        result.setServiceForeground = remoteVersion;
        int localVersion = result.cancel;
        // Both versions 0 means nothing is available, so the result is 0.
        if (localVersion == 0) {
            if (remoteVersion == 0) {
                result.INotificationSideChannel = 0;
                return result;
            }
            localVersion = 0;
        }
        // Example: local 5, remote 5 gives 1; local 6, remote 5 gives -1.
        if (remoteVersion >= localVersion) {
            result.INotificationSideChannel = 1;
        } else {
            result.INotificationSideChannel = -1;
        }
        return result;
    }
}
