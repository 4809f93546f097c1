/*
 * Task use case that takes a Cipher and returns the ResultCode the vault service produces for it
 * through unwrapKey. Before delegating, resolveKey runs the static table decoder on a fixed byte
 * array and interns the result. The decoder reads the character table, offset and direction flags
 * that initEncoding sets in the static initializer, so no decode can run before class
 * initialization completes. Two static counters are stepped modulo 128 on each call, and the
 * decoder's shared cursor lives in DecodeState2 under its lock.
 */
package app.di;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.ResultPoint;
import android.graphics.ImageFormat;

import javax.crypto.Cipher;

import kotlin.jvm.internal.Intrinsics;

public final class CipherKeyResolver extends TaskUseCase {
    /**
     * Lookup table the decoder indexes; each decoded char is an entry here minus charOffset.
     */
    private static char[] encodedChars;
    private static int charOffset;
    /**
     * Checked before reverseChars, so while both flags are true, as initEncoding leaves them, only
     * the byte path of decodeString runs.
     */
    private static boolean reverseBytes;
    /**
     * stateCounter and stateIndex are each rewritten from the other modulo 128, so both stay in
     * 0..127; the updates are not synchronized.
     */
    private static int stateCounter;
    private static boolean reverseChars;
    private static int stateIndex;
    private final VaultService vaultService;

    static {
        stateIndex = 1;
        initEncoding();
        int i = stateCounter + 7;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Pairs a BitMatrix with its ResultPoint array; the constructor stores both references as
     * given, with no copy or null check.
     */
    public static class PolicyBundle {
        public BitMatrix size;
        public ResultPoint[] rules;

        private PolicyBundle() {
        }

        public PolicyBundle(BitMatrix size, ResultPoint[] rules) {
            this.size = size;
            this.rules = rules;
        }
    }

    /**
     * Intrinsics.checkNotNullParameter throws a NullPointerException naming keyManager if
     * vaultService is null.
     */
    public CipherKeyResolver(VaultService vaultService) {
        Intrinsics.checkNotNullParameter(vaultService, "keyManager");
        this.vaultService = vaultService;
    }

    @Override
    public final Object execute(Object param) {
        int i = stateIndex + 31;
        stateCounter = i % 128;
        // The cast throws ClassCastException for any param that is not a Cipher; a null param
        // passes the cast and is rejected by the parameter check inside resolveKey.
        ResultCode result = resolveKey((Cipher) param);
        int next = stateIndex + 15;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            ((CipherKeyResolver) null).hashCode();
            return result;
        }
        return result;
    }

    private ResultCode resolveKey(Cipher param) {
        int i = stateCounter + 55;
        stateIndex = i % 128;
        Intrinsics.checkNotNullParameter(param, "parameters");
        // The decoded string is interned and the returned reference dropped, so this call changes
        // only the string pool and the DecodeState2 fields. Each byte plus the length argument
        // must land inside the 16-entry table, or an ArrayIndexOutOfBoundsException stops the
        // lookup below.
        decodeString(null, null, 128 + ImageFormat.getBitsPerPixel(0), new byte[]{-122, -113, -125, -112, -122, -113, -114, -115, -120, -116, -117, -122, -118, -119, -120, -121, -122, -123, -124, -125, -126, -127}).intern();
        // The result comes straight from the vault service; this class applies no checks of its
        // own to it.
        ResultCode unwrapKey = this.vaultService.unwrapKey(param);
        int next = stateCounter + 17;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 67 / 0;
            return unwrapKey;
        }
        return unwrapKey;
    }

    // Reads the indices backwards and maps each through the character table.
    private static String decodeString(char[] charData, int[] intData, int len, byte[] byteData) {
        String s;
        // DecodeState2.length and index are static and shared, so the whole decode, including the
        // early returns, runs while holding DecodeState2.lock.
        synchronized (DecodeState2.lock) {
            char[] table = encodedChars;
            int shift = charOffset;
            if (reverseBytes) {
                char[] decoded = new char[byteData.length];
                DecodeState2.length = decoded.length;
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    // Output position i takes input element length-1-i, so the first char comes
                    // from the last byte; on this path the byte is added to len, while the char
                    // and int paths subtract it.
                    decoded[DecodeState2.index] = (char) (table[byteData[(DecodeState2.length - 1) - DecodeState2.index] + len] - shift);
                    DecodeState2.index++;
                }
                return new String(decoded);
            }
            if (reverseChars) {
                char[] decoded = new char[charData.length];
                DecodeState2.length = decoded.length;
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    decoded[DecodeState2.index] = (char) (table[charData[(DecodeState2.length - 1) - DecodeState2.index] - len] - shift);
                    DecodeState2.index++;
                }
                return new String(decoded);
            }
            // Reached only when both flags are false; intData must then be non-null, whereas the
            // first path needs only byteData.
            char[] decoded = new char[intData.length];
            DecodeState2.length = decoded.length;
            DecodeState2.index = 0;
            while (DecodeState2.index < DecodeState2.length) {
                decoded[DecodeState2.index] = (char) (table[intData[(DecodeState2.length - 1) - DecodeState2.index] - len] - shift);
                DecodeState2.index++;
            }
            s = new String(decoded);
        }
        return s;
    }

    /**
     * Called once from the static initializer; sets the table, an offset of 254 that is subtracted
     * from every looked-up entry, and both direction flags to true.
     */
    static void initEncoding() {
        encodedChars = new char[]{'\u0143', '\u016c', '\u015f', '\u0160', '\u016a', '\u0163', '\u0140', '\u0167',
                '\u016d', '\u016b', '\u0172', '\u0170', '\u0161', '\u0153', '\u0171', '\u0141'};
        reverseChars = true;
        reverseBytes = true;
        charOffset = 254;
    }
}
