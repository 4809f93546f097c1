/*
 * Version policy that calls only zzb, with false, and never zza; localVersion is left unassigned.
 */
package app.di;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteOnlyStrategy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int remoteVersion = versions.zzb(context, str, false);
        result.remoteVersion = remoteVersion;
        // A zero remoteVersion is reported as selection 0 instead of throwing; any other value
        // gives 1.
        if (remoteVersion == 0) {
            result.selection = 0;
            return result;
        }
        result.selection = 1;
        return result;
    }
}
