/*
 * Use case that returns the vault service's current ResultCode. execute casts its argument to Unit
 * and calls resolveCode, which null-checks it, builds and interns a string with encode, then
 * returns vault.currentResult(). encode shifts each char by an offset less shiftKey and can then
 * rotate and reverse the result; it holds CharShiftState.lock because its loop index, current char
 * and rotation are shared static fields. Frame is a separate holder for byte data with its bit
 * length and labels.
 */
package app.di;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SessionWatcher extends TaskUseCase {
    private final VaultService vault;

    public SessionWatcher(VaultService keyManager) {
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.vault = keyManager;
    }

    @Override
    public final Object execute(Object parameters) {
        // With counter at 1, next is 76 and tokenIndex 76; after is then 141, so counter becomes
        // 13.
        int next = counter + 75;
        tokenIndex = next % 128;
        int parity = next % 2;
        ResultCode result = resolveCode((Unit) parameters);
        int after = tokenIndex + 65;
        counter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    private ResultCode resolveCode(Unit parameters) {
        int next = counter + 107;
        tokenIndex = next % 128;
        String decoded;
        if (next % 2 != 0) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            long uptimeMillis = SystemClock.uptimeMillis();
            decoded = encode(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1, 9995 / TextUtils.indexOf("", ';'),
                    true, View.getDefaultSize(1, 1) + 56,
                    new char[]{});
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            long uptimeMillis = SystemClock.uptimeMillis();
            // TextUtils.indexOf on an empty string gives -1, so the offset is 213;
            // getDefaultSize(0, 0) returns 0, so 23 chars come from the 23-char input.
            decoded = encode(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1, TextUtils.indexOf("", '0') + 214,
                    false, View.getDefaultSize(0, 0) + 23,
                    new char[23]);
        }
        decoded.intern();
        return this.vault.currentResult();
    }

    // Flow-obfuscation counters.
    private static int counter = 1;

    private static int tokenIndex;

    // Shifts each char, then optionally rotates and reverses the result.
    private static String encode(int rotate, int offset, boolean reverse, int length, char[] input) {
        synchronized (CharShiftState.lock) {
            // length sets both the output size and how many input chars are read, so input must
            // hold at least length chars.
            char[] output = new char[length];
            for (CharShiftState.index = 0; CharShiftState.index < length; CharShiftState.index++) {
                CharShiftState.current = input[CharShiftState.index];
                // Char arithmetic wraps modulo 65536: 200 plus an offset of 10 gives 210, and
                // taking away shiftKey 114 leaves 96.
                output[CharShiftState.index] = (char) (CharShiftState.current + offset);
                output[CharShiftState.index] = (char) (output[CharShiftState.index] - shiftKey);
            }
            // Rotates left by rotate places, which must not exceed length: with length 3 and
            // rotate 1, abc becomes bca.
            if (rotate > 0) {
                CharShiftState.rotation = rotate;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                System.arraycopy(copy, 0, output, length - CharShiftState.rotation, CharShiftState.rotation);
                System.arraycopy(copy, CharShiftState.rotation, output, 0, length - CharShiftState.rotation);
            }
            if (reverse) {
                // Reversal follows rotation, so bca from the example above ends as acb.
                char[] reversed = new char[length];
                for (CharShiftState.index = 0; CharShiftState.index < length; CharShiftState.index++) {
                    reversed[CharShiftState.index] = output[(length - CharShiftState.index) - 1];
                }
                output = reversed;
            }
            return new String(output);
        }
    }

    /**
     * Set to 114 by initShift from the static initializer, before encode can run.
     */
    private static int shiftKey;

    static void initShift() {
        shiftKey = 114;
    }

    static {
        initShift();
        int next = counter + 85;
        tokenIndex = next % 128;
        int parity = next % 2;
    }

    public static final class Frame {
        public byte[] data;

        /** Size of data in bits. */
        public int bitLength;

        public String kind;

        public List<byte[]> chunks;

        public String label;

        public int version;

        public int flags;

        private Frame() {}

        public Frame(byte[] data, String kind, List<byte[]> chunks, String label, int flags,
                     int version) {
            this.data = data;
            // Eight bits per byte, so 4 bytes give 32; a null array gives 0 instead of failing.
            this.bitLength = data == null ? 0 : data.length << 3;
            this.kind = kind;
            this.chunks = chunks;
            this.label = label;
            this.version = version;
            this.flags = flags;
        }

        public Frame(byte[] data, String kind, List<byte[]> chunks, String label) {
            // Passes -1 for both flags and version; the full constructor takes flags before
            // version.
            this(data, kind, chunks, label, -1, -1);
        }

        public Object tag;
    }
}
