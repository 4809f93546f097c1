package app.di;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Picks local when any local version exists; remote is queried only when local is 0.
 */
public final class PreferLocalStrategy implements DynamiteModule.aux {
    @Override
    public final DynamiteModule.aux.if_ IActivityManager(Context context, String str, DynamiteModule.aux.aux_2 versions) {
        DynamiteModule.aux.if_ result = new DynamiteModule.aux.if_();
        int localVersion = versions.IActivityManager(context, str);
        result.cancel = localVersion;
        if (localVersion != 0) {
            // -1 selects local, 1 remote; 0 left by default means neither exists.
            result.INotificationSideChannel = -1;
        } else if ((result.setServiceForeground = versions.IActivityManager(context, str, true)) != 0) {
            result.INotificationSideChannel = 1;
        }
        return result;
    }
}
