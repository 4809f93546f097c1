/*
 * Takes a Unit, tells the VaultService to reset its key, and returns Unit. Static counters are
 * stepped on each call. A static initializer sets decodeKey for a single-key decryptString(),
 * which holds StringKeys.LOCK.
 */
package app.di;

import android.content.Context;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class KeyClearAction extends TaskUseCase {
    // Counters driving the opaque branches below.
    private static int flowCounter = 1;
    private static int flowState;
    private static long decodeKey;
    /**
     * Receives the resetKey() call; it is required to be non-null at construction.
     */
    private final VaultService vaultService;

    static {
        initKeys();
        try {
            int i = flowCounter + 23;
            flowState = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Object execute(Object obj) {
        // The argument must be a Unit; clearKey() runs before any Unit is returned.
        int i = flowCounter + 9;
        flowState = i % 128;
        int i2 = i % 2;
        clearKey((Unit) obj);
        Unit unit = Unit.INSTANCE;
        boolean odd;
        try {
            int i3 = flowState + 39;
            flowCounter = i3 % 128;
            odd = i3 % 2 != 0;
        } catch (Exception e) {
            throw e;
        }
        if (odd) {
            return unit;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return unit;
        } catch (Throwable th) {
            throw th;
        }
    }

    public KeyClearAction(VaultService vaultService2) {
        Intrinsics.checkNotNullParameter(vaultService2, "keyManager");
        vaultService = vaultService2;
    }

    /**
     * The null check on the argument comes first, so resetKey() is never reached with a null
     * parameter.
     */
    private void clearKey(Unit unit) {
        int i = flowState + 11;
        flowCounter = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        decryptString(new char[0], 52301 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
        vaultService.resetKey();
        int i3 = flowCounter + 63;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated character sequence.
    private static String decryptString(char[] data, int i) {
        String str;
        synchronized (StringKeys.LOCK) {
            StringKeys.key = i;
            char[] result = new char[data.length];
            StringKeys.index = 0;
            while (StringKeys.index < data.length) {
                // The cast to char keeps only the low 16 bits of the combined XOR, including those
                // of the long decodeKey.
                result[StringKeys.index] = (char) ((data[StringKeys.index] ^ (StringKeys.index * StringKeys.key)) ^ decodeKey);
                StringKeys.index++;
            }
            str = new String(result);
        }
        return str;
    }

    /**
     * Must run before decryptString(); the static initializer calls it first.
     */
    static void initKeys() {
        decodeKey = -4100767037952597351L;
    }

}
