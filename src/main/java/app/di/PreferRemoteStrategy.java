package app.di;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Picks remote when any remote version exists; local is queried only when remote is 0.
 */
public final class PreferRemoteStrategy implements DynamiteModule.aux {
    @Override
    public final DynamiteModule.aux.if_ IActivityManager(Context context, String str, DynamiteModule.aux.aux_2 versions) {
        DynamiteModule.aux.if_ result = new DynamiteModule.aux.if_();
        int remoteVersion = versions.IActivityManager(context, str, true);
        result.setServiceForeground = remoteVersion;
        if (remoteVersion != 0) {
            // 1 selects remote; -1 selects local only after remote reported 0.
            result.INotificationSideChannel = 1;
        } else if ((result.cancel = versions.IActivityManager(context, str)) != 0) {
            result.INotificationSideChannel = -1;
        }
        return result;
    }
}
