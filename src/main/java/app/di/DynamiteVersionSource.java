/*
 * Version source backed by DynamiteModule: zza delegates to getLocalVersion, and zzb forwards all
 * its arguments unchanged to DynamiteModule.zza.
 */
package app.di;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionSource implements DynamiteModule.VersionPolicy.IVersions {
    @Override
    public final int zza(Context context, String str) {
        return DynamiteModule.getLocalVersion(context, str);
    }

    @Override
    public final int zzb(Context context, String str, boolean flag) {
        return DynamiteModule.zza(context, str, flag);
    }
}
