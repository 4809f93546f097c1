package app.di;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class PreferLocalStrategy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int localVersion = versions.zza(context, str);
        result.localVersion = localVersion;
        if (localVersion != 0) {
            // remoteVersion is not assigned on this path.
            result.selection = -1;
        } else if ((result.remoteVersion = versions.zzb(context, str, true)) != 0) {
            result.selection = 1;
        }
        // When both values are 0, no selection is assigned here.
        return result;
    }
}
