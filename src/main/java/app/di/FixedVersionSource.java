/*
 * Version source with constant answers: zza returns the version given to the constructor and zzb
 * returns 0, whatever context or name is passed.
 */
package app.di;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FixedVersionSource implements DynamiteModule.VersionPolicy.IVersions {
    private final int version;

    public FixedVersionSource(int version, int ignored) {
        this.version = version;
    }

    @Override
    public final int zza(Context context, String str) {
        return this.version;
    }

    @Override
    public final int zzb(Context context, String str, boolean flag) {
        return 0;
    }
}
