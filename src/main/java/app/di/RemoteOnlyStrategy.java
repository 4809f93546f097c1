package app.di;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Considers only remote, queried with flag false; local is never read.
 */
public final class RemoteOnlyStrategy implements DynamiteModule.aux {
    @Override
    public final DynamiteModule.aux.if_ IActivityManager(Context context, String str, DynamiteModule.aux.aux_2 versions) {
        DynamiteModule.aux.if_ result = new DynamiteModule.aux.if_();
        int remoteVersion = versions.IActivityManager(context, str, false);
        result.setServiceForeground = remoteVersion;
        // Remote version 0 leaves no choice, so the result is 0.
        if (remoteVersion == 0) {
            result.INotificationSideChannel = 0;
            return result;
        }
        result.INotificationSideChannel = 1;
        return result;
    }
}
