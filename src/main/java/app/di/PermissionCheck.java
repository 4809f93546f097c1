/*
 * Decides the fine-location permission state for a use case that takes a Kotlin Unit. execute
 * delegates to checkPermission, which branches on the parity of the shared static counter, then on
 * the device SDK level. Above the chosen threshold it returns the state held in the FileStore;
 * below it, it builds a GRANTED state. The nested store reads a set of module names from shared
 * preferences.
 */
package app.di;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PermissionCheck extends TaskUseCase {
    private static long xorKey;
    private static int flowCounter;
    private static int flowState;
    /**
     * Source of the stored permission state, queried only when the SDK threshold is met.
     */
    private final FileStore permissions;

    static {
        flowState = 1;
        // Sets xorKey before any decode call can run, because decode reads the key.
        initKey();
        int i = flowCounter + 3;
        flowState = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final Object execute(Object obj) {
        int i = flowCounter + 29;
        flowState = i % 128;
        int i2 = i % 2;
        PermissionState checkPermission;
        try {
            // The input must be a Unit; anything else fails this cast with ClassCastException
            // before any check runs.
            checkPermission = checkPermission((Unit) obj);
        } catch (Exception e) {
            throw e;
        }
        int i3 = flowCounter + 7;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return checkPermission;
    }

    public PermissionCheck(FileStore fileStore) {
        Intrinsics.checkNotNullParameter(fileStore, "permissions");
        this.permissions = fileStore;
    }

    private PermissionState checkPermission(Unit unit) {
        int i = flowCounter + 17;
        flowState = i % 128;
        int i2 = i % 2;
        int i3 = 0;
        // flowCounter is private and never assigned here, so it stays 0: 0 + 17 = 17, 17 % 2 = 1,
        // and control always takes the else branch with the SDK 29 threshold.
        if ((i2 == 0 ? 0 : 1) != 1) {
            Intrinsics.checkNotNullParameter(unit, "parameters");
            char[] cArr = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            decode(cArr, (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1) * 4942).intern();
            // i3 is 0 here, so this is true exactly when the SDK level is at least 4.
            if ((DeviceInfo.getSdkInt() >= 4 ? 1 : i3) != 0) {
                return this.permissions.getPermission(AndroidPermission.ACCESS_FINE_LOCATION);
            }
        } else {
            Intrinsics.checkNotNullParameter(unit, "parameters");
            char[] cArr2 = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            decode(cArr2, 2970 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern();
            if (DeviceInfo.getSdkInt() >= 29) {
                return this.permissions.getPermission(AndroidPermission.ACCESS_FINE_LOCATION);
            }
        }
        // Reached when the SDK threshold is not met; for example, on SDK 28 in the else branch,
        // fine location is reported as GRANTED without asking the store.
        PermissionState permissionItem = new PermissionState(AndroidPermission.ACCESS_FINE_LOCATION, PermissionStatus.GRANTED);
        int i4 = flowCounter + 91;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return permissionItem;
    }

    // XOR-decodes the given characters using the position, the seed and the static key.
    private static String decode(char[] cArr, int seed) {
        String result;
        // index and multiplier are shared static fields, so the lock stops two concurrent calls
        // from overwriting each other's position mid-loop.
        synchronized (CipherState.lock) {
            CipherState.multiplier = seed;
            char[] decoded = new char[cArr.length];
            CipherState.index = 0;
            while (CipherState.index < cArr.length) {
                // Each character is XORed with its index times the seed and with the key, and the
                // cast keeps only the low 16 bits of the long result.
                decoded[CipherState.index] = (char) (int) (cArr[CipherState.index] ^ CipherState.index * CipherState.multiplier
                        ^ xorKey);
                CipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    static void initKey() {
        xorKey = 7704485685796568474L;
    }

    public static final class DeferredUninstallStore {
        private Context context;

        private DeferredUninstallStore() {}

        DeferredUninstallStore(Context context2) {
            this.context = context2;
        }

        final Set<String> getDeferredUninstallModules() {
            synchronized (this) {
                try {
                    // Mode 0 opens the preferences privately, and a missing key yields the empty
                    // default set.
                    Set<String> stringSet = this.context.getSharedPreferences("playcore_split_install_internal", 0).getStringSet("deferred_uninstall_module_list", new HashSet());
                    if (stringSet != null) {
                        return stringSet;
                    }
                    return new HashSet();
                } catch (Exception unused) {
                    // Any failure while reading preferences also yields an empty, modifiable set,
                    // so callers never receive null.
                    return new HashSet();
                }
            }
        }
    }
}
