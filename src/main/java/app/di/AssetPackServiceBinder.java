/*
 * Answers two binder calls for an asset pack extraction service. updateServiceState accepts the
 * call only when the calling UID's packages include one expected package name, which decodeString
 * produces at runtime. It then reports the service's foreground result; any other caller gets an
 * error and the service is cancelled. removeAssetPacks deletes the "assetpacks" directory under
 * the app files directory and reports completion.
 */
package app.di;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

import java.io.File;
import java.util.Arrays;

public final class AssetPackServiceBinder extends ServiceStub2 {
    private final Context context;
    private final AssetPackEvents.AssetPackFiles assetPackFiles;
    private final AssetPackExtractionService extractionService;
    private final ApiLevelCheck.DiagnosticLog diagnosticLog = new ApiLevelCheck.DiagnosticLog("AssetPackExtractionService");

    @Override
    public final void updateServiceState(Bundle bundle, ServiceCallback callback) {
        // Priority 3 is Log.DEBUG, so the trace line is formatted only when debug logging is
        // enabled for the "PlayCore" tag.
        if (Log.isLoggable("PlayCore", 3)) {
            ApiLevelCheck.DiagnosticLog.format(this.diagnosticLog.message, "updateServiceState AIDL call", new Object[0]);
        }
        if (DeviceUtils.isAvailable(this.context)) {
            // Binder.getCallingUid gives the UID of the process making the IPC call. A null
            // package list is handled the same as a list with no match.
            String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(Binder.getCallingUid());
            if (packagesForUid != null && Arrays.asList(packagesForUid).contains(decodeString(2 - KeyEvent.normalizeMetaState(0), (byte) KeyEvent.getModifierMetaStateMask() + 281, false, 19 - View.resolveSize(0, 0), new char[] {}).intern())) {
                callback.onResult(this.extractionService.setServiceForeground(bundle), new Bundle());
                return;
            }
        }
        // Reached when the device check fails, no packages are found, or none match. The caller
        // gets the error callback before the service is cancelled.
        callback.onError(new Bundle());
        this.extractionService.cancel();
    }

    @Override
    public final void removeAssetPacks(ServiceCallback callback) {
        // The directory comes from the context held by assetPackFiles, not from this binder's own
        // context. Completion is reported once deleteFiles returns.
        AssetPackEvents.AssetPackFiles.deleteFiles(new File(this.assetPackFiles.context.getFilesDir(), "assetpacks"));
        callback.onComplete(new Bundle());
    }

    public AssetPackServiceBinder(Context context, AssetPackExtractionService extractionService, AssetPackEvents.AssetPackFiles assetPackFiles) {
        this.context = context;
        this.extractionService = extractionService;
        this.assetPackFiles = assetPackFiles;
    }

    private static int xorKey = 181;

    // Shifts every char by (delta - xorKey), rotates the result left by shift and optionally reverses it.
    private static String decodeString(int shift, int delta, boolean reverse, int length, char[] encryptedData) {
        // The lock is needed because the loop index and current char are static fields of
        // StateHolder. Two threads decoding at once would otherwise overwrite each other's index.
        synchronized (StateHolder.lock) {
            char[] decrypted = new char[length];
            StateHolder.index = 0;
            while (StateHolder.index < length) {
                StateHolder.currentChar = encryptedData[StateHolder.index];
                decrypted[StateHolder.index] = (char) (StateHolder.currentChar + delta);
                decrypted[StateHolder.index] = (char) (decrypted[StateHolder.index] - xorKey);
                StateHolder.index++;
            }
            if (shift > 0) {
                StateHolder.shift = shift;
                char[] temp = new char[length];
                // temp keeps an untouched copy, so the two overlapping arraycopy calls do not
                // overwrite chars they still need. For length 5 and shift 2, "abcde" becomes
                // "cdeab".
                System.arraycopy(decrypted, 0, temp, 0, length);
                System.arraycopy(temp, 0, decrypted, length - StateHolder.shift, StateHolder.shift);
                System.arraycopy(temp, StateHolder.shift, decrypted, 0, length - StateHolder.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                StateHolder.index = 0;
                while (StateHolder.index < length) {
                    reversed[StateHolder.index] = decrypted[length - StateHolder.index - 1];
                    StateHolder.index++;
                }
                decrypted = reversed;
            }
            return new String(decrypted);
        }
    }

}
