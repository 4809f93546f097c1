/*
 * Version policy that queries versions like LocalFirstVersionStrategy but breaks ties toward -1.
 * It sets selection to 0 when both are 0, to -1 when localVersion is at least remoteVersion, and
 * to 1 otherwise.
 */
package app.di;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteFirstVersionStrategy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        int remoteVersion;
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int localVersion = versions.zza(context, str);
        result.localVersion = localVersion;
        if (localVersion != 0) {
            // zzb gets false while localVersion is nonzero, and true when it is 0.
            remoteVersion = versions.zzb(context, str, false);
            result.remoteVersion = remoteVersion;
        } else {
            remoteVersion = versions.zzb(context, str, true);
            result.remoteVersion = remoteVersion;
        }
        int comparedVersion = result.localVersion;
        if (comparedVersion == 0) {
            if (remoteVersion == 0) {
                result.selection = 0;
                return result;
            }
            comparedVersion = 0;
        }
        // Local 5 with remote 5 gives -1, local 5 with remote 8 gives 1, and local 0 with remote 3
        // gives 1 because 0 >= 3 fails.
        if (comparedVersion >= remoteVersion) {
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        return result;
    }
}
