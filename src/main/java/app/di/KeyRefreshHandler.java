/*
 * Refreshes a VaultService's keys as a task that takes and returns Unit. It keeps the same
 * parity-driven static counters, and on a first call from class init every check takes the
 * returning branch. decode hands its input to CharPartitioner.partition, unmasks the chars that
 * follow a four-char key block, and returns only those chars.
 */
package app.di;

import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class KeyRefreshHandler extends TaskUseCase {
    // Control-flow counters, updated on every call.
    private static int branchState;
    private static long decodeKey;
    private static int branchCounter;
    private final VaultService keyManager;

    static {
        branchCounter = 1;
        try {
            initKey();
        } catch (Exception e) {
            throw e;
        }
        int i = branchState + 101;
        // branchState is still 0, so branchCounter becomes 101.
        branchCounter = i % 128;
        int i2 = i % 2;
    }

    static void initKey() {
        decodeKey = 894312166349625130L;
    }

    @Override // app.di.TaskUseCase
    public final Object execute(Object obj) {
        try {
            int i = branchCounter + 93;
            branchState = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        refreshKeys((Unit) obj);
        Unit unit = Unit.INSTANCE;
        int i3 = branchCounter + 17;
        branchState = i3 % 128;
        // With branchCounter at 101, 101 + 17 = 118 is even, so 'X' is picked and execute returns
        // Unit.
        if ((i3 % 2 != 0 ? 'V' : 'X') == 'X') {
            return unit;
        }
        // Deliberately throws a NullPointerException.
        Object[] objArr = null;
        int length = objArr.length;
        return unit;
    }

    public KeyRefreshHandler(VaultService keyManager) {
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.keyManager = keyManager;
    }

    private void refreshKeys(Unit unit) {
        int i = branchCounter + 31;
        branchState = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        char[] cArr = new char[4];
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        // Shifting the timeout right by 16 passes decode only the bits above the low 16.
        decode(cArr, longPressTimeout >> 16).intern();
        this.keyManager.refresh();
        int i3 = branchCounter + 35;
        branchState = i3 % 128;
        // From class init, branchCounter is 101, and 101 + 35 = 136 is even, so '!' is picked and
        // the method returns.
        if ((i3 % 2 != 0 ? (char) 31 : '!') == '!') {
            return;
        }
        // Deliberately throws a NullPointerException.
        Object[] objArr = null;
        int length = objArr.length;
    }


    // Decodes an embedded string constant with the class key.
    private static String decode(char[] cArr, int i) {
        synchronized (CharPartitioner.lock) {
            char[] chars = CharPartitioner.partition(decodeKey, cArr, i);
            // The first four chars form the key block. The loop starts after them and never
            // changes them.
            CharPartitioner.index = 4;
            while (CharPartitioner.index < chars.length) {
                CharPartitioner.offset = CharPartitioner.index - 4;
                // Example at index 5: offset is 1, so the char is XORed with chars[1] and with the
                // low 16 bits of decodeKey.
                chars[CharPartitioner.index] = (char) (chars[CharPartitioner.index] ^ chars[CharPartitioner.index % 4] ^ (CharPartitioner.offset * decodeKey));
                CharPartitioner.index++;
            }
            // Drops the four-char key block, so the result has length chars.length − 4.
            return new String(chars, 4, chars.length - 4);
        }
    }
}
