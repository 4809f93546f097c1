/*
 * Version policy that always calls zzb with true and breaks ties toward -1. It sets selection to 0
 * when both versions are 0, to -1 when localVersion is at least remoteVersion, and to 1 otherwise.
 */
package app.di;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class StrictLocalVersionStrategy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        int comparedVersion;
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.zza(context, str);
        int remoteVersion = versions.zzb(context, str, true);
        result.remoteVersion = remoteVersion;
        int localVersion = result.localVersion;
        if (localVersion == 0) {
            if (remoteVersion == 0) {
                result.selection = 0;
                return result;
            }
            comparedVersion = 0;
        } else {
            comparedVersion = localVersion;
        }
        // Local 3 with remote 3 gives -1, local 3 with remote 9 gives 1, and local 0 with remote 2
        // gives 1.
        if (comparedVersion >= remoteVersion) {
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        return result;
    }
}
