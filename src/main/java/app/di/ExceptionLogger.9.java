/*
 * Kotlin Function1 singleton used as an error callback. invoke casts its argument to Exception,
 * hands it to logException and returns Unit. logException builds a string with decodeKeyed and
 * interns it. decodeKeyed runs a keyed decryption over pairs of ints, working on a clone of
 * keyBlock. The static initializer fills keyBlock before INSTANCE is created, so the key exists
 * before the singleton is reachable.
 */
package app.di;

import kotlin.Unit;
import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExceptionLogger extends Lambda implements Function1 {
    public static final ExceptionLogger INSTANCE;

    private static int callSeed = 1;
    private static int callCount;
    /**
     * Key schedule for decodeKeyed; every call clones it, so the per-block WordMixer.reverse calls
     * never change the shared array.
     */
    private static int[] keyBlock;

    static {
        // Must run before INSTANCE is built, because any invoke ends in decodeKeyed, which clones
        // keyBlock.
        initKeyBlock();
        INSTANCE = new ExceptionLogger();
        int i = callSeed + 17;
        callCount = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final Object invoke(Object o1) {
        try {
            int i = callSeed + 111;
            callCount = i % 128;
            // A non-Exception argument fails with ClassCastException at this cast.
            logException((Exception) o1);
            Unit unit = Unit.INSTANCE;
            if (i % 2 != 0) {
                throw null;
            }
            int i2 = callCount + 113;
            callSeed = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 61 / 0;
            }
            return unit;
        } catch (Exception e2) {
            throw e2;
        }
    }

    private static void logException(Exception exception) {
        int i = callCount + 81;
        callSeed = i % 128;
        int i2 = i % 2;
        decodeKeyed(new int[]{}, 26 - KeyEvent.normalizeMetaState(0)).intern();
        int i3 = callCount + 7;
        callSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 98 / 0;
        }
    }

    // Decrypts 64-bit blocks with a 16-round Feistel network over the key block.
    private static String decodeKeyed(int[] iArr, int i) {
        // Scratch space for the four 16-bit halves of the current 64-bit block.
        char[] cArr = new char[4];
        // Two output chars for each input int.
        char[] cArr2 = new char[iArr.length << 1];
        // Per-call copy, so the reversals below touch only this array.
        int[] iArr2 = (int[]) keyBlock.clone();
        // WordMixer's index, left and right are static shared state, so the loop runs under its
        // lock to keep concurrent decodes apart.
        synchronized (WordMixer.lock) {
            WordMixer.index = 0;
            while (WordMixer.index < iArr.length) {
                // Splits ints index and index + 1 into 16-bit halves; for example, 0x00410042
                // gives 0x0041 and 0x0042. The input length must therefore be even.
                cArr[0] = (char) (iArr[WordMixer.index] >> 16);
                cArr[1] = (char) (iArr[WordMixer.index]);
                cArr[2] = (char) (iArr[WordMixer.index + 1] >> 16);
                cArr[3] = (char) (iArr[WordMixer.index + 1]);
                // Reassembles the halves into the 32-bit left and right words; the char casts drop
                // sign extension.
                WordMixer.left = (cArr[0] << 16) + cArr[1];
                WordMixer.right = (cArr[2] << 16) + cArr[3];
                // The same call is made before and after each block, so every block starts from
                // the schedule as it was left by the previous one.
                WordMixer.reverse(iArr2);
                // Each round XORs left with subkey i, XORs right with mix(left), then swaps the
                // two words.
                for (int i2 = 0; i2 < 16; i2++) {
                    WordMixer.right ^= WordMixer.mix(WordMixer.left ^= iArr2[i2]);
                    int i3 = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = i3;
                }
                // Undoes the last round's swap, then XORs in subkeys 16 and 17, so the key block
                // needs at least 18 entries.
                int i4 = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = i4;
                WordMixer.right ^= iArr2[16];
                WordMixer.left ^= iArr2[17];
                char c = (char) (WordMixer.left >>> 16);
                cArr[0] = c;
                char c2 = (char) WordMixer.left;
                cArr[1] = c2;
                char c3 = (char) (WordMixer.right >>> 16);
                cArr[2] = c3;
                char c4 = (char) WordMixer.right;
                cArr[3] = c4;
                WordMixer.reverse(iArr2);
                // Four chars per block, written at twice the int index.
                cArr2[WordMixer.index << 1] = c;
                cArr2[(WordMixer.index << 1) + 1] = c2;
                cArr2[(WordMixer.index << 1) + 2] = c3;
                cArr2[(WordMixer.index << 1) + 3] = c4;
                // Advances by one block of two ints.
                WordMixer.index += 2;
            }
        }
        // Keeps only the first i chars, so i must not exceed twice the input length.
        return new String(cArr2, 0, i);
    }

    ExceptionLogger() {
        super(1);
    }

    static void initKeyBlock() {
        keyBlock = new int[]{};
    }
}
