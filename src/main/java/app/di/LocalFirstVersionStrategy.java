/*
 * Version policy that stores zza's result as localVersion and zzb's result as remoteVersion. It
 * sets selection to 0 when both are 0, to 1 when remoteVersion is at least localVersion, and to -1
 * otherwise.
 */
package app.di;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalFirstVersionStrategy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        int remoteVersion;
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int localVersion = versions.zza(context, str);
        result.localVersion = localVersion;
        if (localVersion != 0) {
            // The boolean passed to zzb is false when localVersion is nonzero and true only when
            // it is 0.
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
        // Ties go to 1. Local 5 with remote 5 gives 1, local 5 with remote 3 gives -1, and local 0
        // with remote 2 gives 1.
        if (remoteVersion >= comparedVersion) {
            result.selection = 1;
        } else {
            result.selection = -1;
        }
        return result;
    }
}
