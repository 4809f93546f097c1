/*
 * Provides a TaskUseCase whose execute returns the FileStore's PermissionState for
 * ACCESS_FINE_LOCATION. execute casts its argument to Unit and delegates to checkPermission.
 * checkPermission rejects a null argument, runs decryptString over a 32-char buffer, interns the
 * result and then queries the store. The static fields stateValue and stateIndex are rewritten as
 * sums modulo 128 on each step. The static initializer runs initKeys before any decryption can
 * happen.
 */
package app.di;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LocatePermissionUseCase extends TaskUseCase {
    private static char keyA;
    private static int stateValue = 1;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int stateIndex;
    /**
     * The store is consulted once per call, and the permission it is asked about is fixed.
     */
    private final FileStore permissions;

    @Override // app.di.TaskUseCase
    public final Object execute(Object o1) {
        int next = stateIndex + 59;
        stateValue = next % 128;
        int parity = next % 2;
        PermissionState feature;
        try {
            feature = checkPermission((Unit)o1);
        } catch (Exception e) {
            throw e;
        }
        int next2 = stateValue + 3;
        stateIndex = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int quotient = 43 / 0;
                return feature;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return feature;
        }
    }

    public LocatePermissionUseCase(FileStore permissions) {
        super();
        Intrinsics.checkNotNullParameter((Object) permissions, "permissions");
        this.permissions = permissions;
    }

    private PermissionState checkPermission(Unit parameters) {
        int next = stateIndex + 99;
        stateValue = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter((Object) parameters, "parameters");
        // An empty string has trimmed length 0, so the requested length is the full 32 characters
        // of the buffer.
        LocatePermissionUseCase.decryptString(new char[32], 32 - TextUtils.getTrimmedLength("")).intern();
        PermissionState permissionState = permissions.getPermission(AndroidPermission.ACCESS_FINE_LOCATION);
        int next2 = stateIndex + 25;
        stateValue = next2 % 128;
        if ((next2 % 2 == 0 ? 64 : 40) != 64) {
            return permissionState;
        } else {
            try {
                ((LocatePermissionUseCase) null).superHashCode();
                return permissionState;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decrypts character pairs with the four static keys.
    private static String decryptString(char[] chars, int length) {
        // Each pair of chars goes through sixteen rounds. Each round subtracts from one half a mix
        // of the other half, its shifted copies, two of the keys and a running delta, with char
        // arithmetic wrapping modulo 65536. The buffer length must be even because index + 1 is
        // read unchecked, and length must not exceed the buffer length.
        String result;
        // CipherState5.index is static and is also used by PlayerRepository's routine, so both
        // routines lock the same CipherState5.lock.
        synchronized (CipherState5.lock) {
            char[] output = new char[chars.length];
            CipherState5.index = 0;
            char[] pair = new char[2];
            while (CipherState5.index < chars.length) {
                pair[0] = chars[CipherState5.index];
                pair[1] = chars[CipherState5.index + 1];
                int delta = 58224;
    
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + delta ^ (pair[0] << 4) + LocatePermissionUseCase.keyD ^ (pair[0] >>> 5) + LocatePermissionUseCase.keyB;
                    pair[0] -= pair[1] + delta ^ (pair[1] << 4) + LocatePermissionUseCase.keyA ^ (pair[1] >>> 5) + LocatePermissionUseCase.keyC;
                    delta -= 40503;
                }
    
                output[CipherState5.index] = pair[0];
                output[CipherState5.index + 1] = pair[1];
                CipherState5.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }
    
    /**
     * Sets the four char keys. decryptString uses keyD and keyB for the second half of each pair
     * and keyA and keyC for the first.
     */
    static void initKeys() {
        LocatePermissionUseCase.keyA = 4512;
        LocatePermissionUseCase.keyB = 11321;
        LocatePermissionUseCase.keyC = 2651;
        LocatePermissionUseCase.keyD = 55987;
    }

    static {
        initKeys();
        int next = stateValue + 101;
        stateIndex = next % 128;
        int parity = next % 2;
    }
    
    private int superHashCode() {
        return super.hashCode();
    }
}
