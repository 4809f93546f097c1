/*
 * Passes a key request through to the vault. execute casts its argument to String. fetchResult
 * checks that it is non-null, decodes an empty byte array and interns the result, then returns the
 * VaultService's getKeyResponse. The static counters seed and step are set from each other on each
 * call and in the static initializer, and both methods branch on their parity. decode reads the
 * static key table while holding DecodeState2's lock, and uses that class's static length and
 * index as its loop counters.
 */
package app.di;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import android.content.Context;
import android.util.TypedValue;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class KeyManagerBinder extends TaskUseCase {
    private static int keyOffset;
    private static boolean useCharKey;
    // Counters feeding the opaque branches below.
    private static int seed;
    private static boolean useByteKey;
    private static char[] keyChars;
    private static int step;
    /**
     * Every key request is answered by this vault, which is set once in the constructor.
     */
    private final VaultService keyManager;

    static {
        step = 1;
        initKey();
        int next = seed + 107;
        step = next % 128;
        if (next % 2 == 0) {
            int trap = 55 / 0;
        }
    }

    @Override
    public final Object execute(Object parameters) {
        int next = seed + 69;
        step = next % 128;
        // A non-String argument throws ClassCastException here, before any vault call.
        ResultCode result = fetchResult((String) parameters);
        int after = seed + 97;
        step = after % 128;
        if (after % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    public KeyManagerBinder(VaultService keyManager) {
        super();
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.keyManager = keyManager;
    }

    private ResultCode fetchResult(String parameters) {
        int next = step + 9;
        seed = next % 128;
        String key;
        // Parity picks the branch: step 0 gives next 9, which is odd, and step 1 gives 10, which
        // is even.
        if (next % 2 != 0) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            float complexToFloat = TypedValue.complexToFloat(1);
            key = decode(null, null, 61 % (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    new byte[]{});
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            // A complex value of 0 has a zero mantissa, so complexToFloat gives 0.0 and the offset
            // is 127 - 0 = 127.
            float complexToFloat = TypedValue.complexToFloat(0);
            key = decode(null, null, 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    new byte[]{});
        }
        key.intern();
        // The vault's answer is returned unchanged.
        ResultCode result = keyManager.getKeyResponse(parameters);
        int after = seed + 49;
        step = after % 128;
        if (after % 2 != 0) {
            return result;
        }
        ((KeyManagerBinder) null).superHashCode();
        return result;
    }

    // Rebuilds a string from the key table, reading the given indices in reverse.
    private static String decode(char[] chars, int[] ints, int offset, byte[] bytes) {
        String result;
        // The lock keeps DecodeState2's static length and index from being shared by concurrent
        // decode runs.
        synchronized (DecodeState2.lock) {
            char[] table = keyChars;
            int shift = keyOffset;
            // initKey sets useByteKey, so the byte path is taken, reading bytes from last to first
            // and adding the offset.
            if (useByteKey) {
                char[] out = new char[DecodeState2.length = bytes.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    out[DecodeState2.index] = (char) (table[bytes[DecodeState2.length - 1
                            - DecodeState2.index] + offset] - shift);
                    DecodeState2.index++;
                }
                return new String(out);
            }
            if (useCharKey) {
                char[] out = new char[DecodeState2.length = chars.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    // The char path subtracts the offset from each index, where the byte path adds
                    // it.
                    out[DecodeState2.index] = (char) (table[chars[DecodeState2.length - 1
                            - DecodeState2.index] - offset] - shift);
                    DecodeState2.index++;
                }
                return new String(out);
            }
            char[] out = new char[DecodeState2.length = ints.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < DecodeState2.length) {
                out[DecodeState2.index] = (char) (table[ints[DecodeState2.length - 1 - DecodeState2.index]
                        - offset] - shift);
                DecodeState2.index++;
            }
            result = new String(out);
        }
        return result;
    }

    /**
     * Sets the table and flags that decode reads. It runs from the static initializer before the
     * counters are updated.
     */
    static void initKey() {
        keyChars = new char[]{};
        useCharKey = true;
        useByteKey = true;
        keyOffset = 181;
    }


    private int superHashCode() {
        return super.hashCode();
    }
}
