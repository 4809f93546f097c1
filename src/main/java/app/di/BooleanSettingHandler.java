/*
 * Publishes a Boolean as a successful result. execute unboxes its argument, and notifyResult wraps
 * it in Result.Success and posts it to result. Both steps advance flowSeed and flowCounter modulo
 * 128. notifyResult first runs decode over the 52-entry cipherChars table set by initCipher.
 */
package app.di;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public final class BooleanSettingHandler extends UseCase {

    private static char[] cipherChars;
    private static int flowCounter;
    private static long cipherKey;
    private static int flowSeed;

    static {
        flowSeed = 1;
        initCipher();
        // flowCounter starts at 0, so next is 43, which is odd, and the block below is skipped.
        int next = flowCounter + 43;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((BooleanSettingHandler) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void execute(Object obj) {
        try {
            int next = flowCounter + 39;
            flowSeed = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        // A null argument throws NullPointerException on unboxing, and a non-Boolean one throws
        // ClassCastException.
        notifyResult(((Boolean) obj).booleanValue());
        int next = flowCounter + 111;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void notifyResult(boolean z) {
        // View.getDefaultSize(0, 0) returns 0, so length is 52, the whole table, and decode stays
        // in bounds only when start is 0.
        decode((char) (44407 - (byte) KeyEvent.getModifierMetaStateMask()), TextUtils.indexOf("", '0') + 1,
                View.getDefaultSize(0, 0) + 52).intern();
        result.postValue(new Result.Success(Boolean.valueOf(z)));
        int next = flowCounter + 123;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // XORs each character of the table slice with its position times the key and the given seed.
    private static String decode(char seed, int start, int length) {
        String result;
        // The index lives in shared XorCipherState fields, so the lock keeps concurrent decodes
        // apart.
        synchronized (XorCipherState.lock) {
            char[] decoded = new char[length];
            XorCipherState.index = 0;
            while (XorCipherState.index < length) {
                // The long product of index and cipherKey is XORed with the character and seed,
                // then narrowed through int to char, which keeps only the low 16 bits.
                decoded[XorCipherState.index] = (char) (int) (cipherChars[XorCipherState.index + start]
                        ^ XorCipherState.index * cipherKey ^ seed);
                XorCipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    static void initCipher() {
        cipherChars = new char[52];
        cipherKey = 5552585033786310339L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
