package app.di;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Version source that forwards both lookups to DynamiteModule.
 */
public final class DynamiteVersionSource implements DynamiteModule.aux.aux_2 {
    @Override
    public final int IActivityManager(Context context, String str) {
        // Local version lookup.
        return DynamiteModule.IActivityManager(context, str);
    }

    @Override
    public final int IActivityManager(Context context, String str, boolean flag) {
        // Remote version lookup; the flag is passed straight through.
        return DynamiteModule.stopServiceToken(context, str, flag);
    }
}
