package app.di;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class PreferRemoteStrategy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int remoteVersion = versions.zzb(context, str, true);
        result.remoteVersion = remoteVersion;
        if (remoteVersion != 0) {
            // localVersion is not assigned on this path.
            result.selection = 1;
        } else if ((result.localVersion = versions.zza(context, str)) != 0) {
            result.selection = -1;
        }
        // When both values are 0, no selection is assigned here.
        return result;
    }
}
