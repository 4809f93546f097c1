/*
 * Version policy that always calls zzb with true. It sets selection to 0 when both versions are 0,
 * to 1 when remoteVersion is at least localVersion, and to -1 otherwise.
 */
package app.di;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class NewerVersionStrategy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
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
            localVersion = 0;
        }
        // Local 4 with remote 4 gives 1, local 7 with remote 3 gives -1, and local 0 with remote 1
        // gives 1.
        if (remoteVersion >= localVersion) {
            result.selection = 1;
        } else {
            result.selection = -1;
        }
        return result;
    }
}
