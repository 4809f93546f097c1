/*
 * Asks a VaultService to create its initial storage and returns the ResultCode it reports. The
 * static counters follow the same scheme: each call adds a constant, stores the sum mod 128, and
 * tests its parity. decode XORs each char with its index times a multiplier and with the class
 * key, under StringKeys' lock.
 */
package app.di;

import android.util.TypedValue;

import com.google.zxing.NotFoundException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CreateInitialStorageUseCase extends TaskUseCase {
    // Control-flow counters, updated on every call.
    private static int branchCounter = 1;
    private static long decodeKey;
    private static int branchState;
    private final VaultService keyManager;

    static {
        try {
            initKey();
        } catch (Exception e) {
            throw e;
        }
        int i = branchCounter + 39;
        branchState = i % 128;
        int i2 = i % 2;
    }

    @Override // app.di.TaskUseCase
    public final Object execute(Object obj) {
        int i = branchState + 77;
        branchCounter = i % 128;
        // The parity is captured before createStorage runs, so the storage call always happens
        // before the check. From class init, branchState is 40, so 40 + 77 = 117 is odd and i2 is
        // 83.
        int i2 = i % 2 == 0 ? 2 : 83;
        ResultCode resultCode = createStorage((Unit) obj);
        if (i2 == 2) {
            // Deliberately throws a NullPointerException.
            Object[] objArr = null;
            int length = objArr.length;
        }
        return resultCode;
    }

    public CreateInitialStorageUseCase(VaultService keyManager) {
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.keyManager = keyManager;
    }

    private ResultCode createStorage(Unit unit) {
        int i = branchCounter + 51;
        branchState = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        char[] cArr = new char[0];
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        // The nested comparison turns the fraction's sign into 1, 0 or −1 and subtracts it from
        // 53653 to form decode's multiplier.
        decode(cArr, 53653 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1)).intern();
        ResultCode resultCode = this.keyManager.createInitialStorage();
        int i3 = branchCounter + 31;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return resultCode;
    }

    // Decodes an embedded string constant with the class key.
    private static String decode(char[] cArr, int i) {
        synchronized (StringKeys.lock) {
            StringKeys.multiplier = i;
            char[] cArr2 = new char[cArr.length];
            StringKeys.index = 0;
            while (StringKeys.index < cArr.length) {
                // The narrowing to char means only the low 16 bits of the long key and of index ×
                // multiplier take effect. At index 2 the char is XORed with 2 × multiplier.
                cArr2[StringKeys.index] = (char) (cArr[StringKeys.index] ^ (StringKeys.index * StringKeys.multiplier) ^ decodeKey);
                StringKeys.index++;
            }
            return new String(cArr2);
        }
    }

    /**
     * Runs from the static initializer, so decodeKey is set before any decode call.
     */
    static void initKey() {
        decodeKey = 1649021122588829200L;
    }

}
