/*
 * Disables the system's autofill services on Android 9 (API 28) and later, run as a task that
 * takes and returns Unit. The static counters branchCounter and branchState are rewritten on every
 * call: each step adds a constant to one, stores the sum mod 128 in the other, and uses its parity
 * to choose between two branches that do the same work. decode is static and synchronized on
 * CipherState3's lock, and reads key fields that initKeys sets in the static initializer.
 * BitReader reads bit fields from a byte array, most significant bit first.
 */
package app.di;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.autofill.AutofillManager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AutofillController extends TaskUseCase {
    private static long decodeKey;
    private static char decodeMaskChar;
    // Control-flow counters, updated on every call.
    private static int branchState;
    private static int decodeMaskInt;
    private static int branchCounter;
    private final Context context;

    static {
        // Seeds the counter before initKeys so that the first parity steps start from a fixed
        // value.
        branchCounter = 1;
        try {
            initKeys();
        } catch (Exception e) {
            throw e;
        }
        int i = branchState + 113;
        // branchState is still 0 here, so branchCounter becomes 113.
        branchCounter = i % 128;
        int i2 = i % 2;
    }

    @Override // app.di.TaskUseCase
    public final Object execute(Object obj) {
        Unit unit;
        int i = branchCounter + 47;
        branchState = i % 128;
        // The char picks the branch: an even sum gives '(' and the first branch. With
        // branchCounter at 113 after class init, the first call computes 160, so branchState
        // becomes 32 and the first branch runs.
        if ((i % 2 != 0 ? 'c' : '(') != 'c') {
            // A null or non-Unit argument fails here, at the cast or at the parameter check inside
            // disableAutofill.
            disableAutofill((Unit) obj);
            unit = Unit.INSTANCE;
        } else {
            disableAutofill((Unit) obj);
            unit = Unit.INSTANCE;
            // Deliberately throws a NullPointerException.
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = branchState + 83;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return unit;
    }

    public AutofillController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private void disableAutofill(Unit unit) {
        int i = branchState + 87;
        branchCounter = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
        char[] cArr = new char[4];
        char[] cArr2 = new char[4];
        int axisFromString = MotionEvent.axisFromString("");
        char[] cArr3 = new char[0];
        // The decoded string is only interned. The two platform calls just before it supply
        // decode's integer and char arguments.
        decode(lastIndexOf + 1, cArr, cArr2, (char) (axisFromString + 32121), cArr3).intern();
        // Below API 28 no autofill call is made, and the method only updates the counters.
        if ((Build.VERSION.SDK_INT >= 28 ? '?' : '0') == '?') {
            int i3 = branchCounter + 9;
            branchState = i3 % 128;
            if ((i3 % 2 != 0 ? 'W' : '"') != 'W') {
                this.context.getSystemService(AutofillManager.class).disableAutofillServices();
            } else {
                this.context.getSystemService(AutofillManager.class).disableAutofillServices();
                // Deliberately throws a NullPointerException.
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
        int i4 = branchCounter + 61;
        branchState = i4 % 128;
        int i5 = i4 % 2;
    }

    // Decodes an embedded string constant with the class keys.
    private static String decode(int i, char[] cArr, char[] cArr2, char c, char[] cArr3) {
        synchronized (CipherState3.lock) {
            // Works on copies, so the caller's key arrays stay unchanged while the state slots are
            // rewritten.
            char[] cArr4 = (char[]) cArr.clone();
            char[] cArr5 = (char[]) cArr2.clone();
            cArr4[0] = (char) (c ^ cArr4[0]);
            cArr5[2] = (char) (cArr5[2] + ((char) i));
            int length = cArr3.length;
            char[] cArr6 = new char[length];
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                int i2 = (CipherState3.index + 2) % 4;
                int i3 = (CipherState3.index + 3) % 4;
                // Multiply-with-carry step over four slots. At index 0 it reads cArr4[0] and
                // cArr5[2] and writes slot 3, and at index 1 it reads slot 1 and slot 3 and writes
                // slot 0.
                CipherState3.value = (char) (((cArr4[CipherState3.index % 4] * 32718) + cArr5[i2]) % 65535);
                // The carry must be computed from cArr4[i3] before the next line overwrites that
                // slot.
                cArr5[i3] = (char) (((cArr4[i3] * 32718) + cArr5[i2]) / 65535);
                cArr4[i3] = CipherState3.value;
                // Each output char is the new state value XOR the input char XOR the three class
                // keys, narrowed to 16 bits.
                cArr6[CipherState3.index] = (char) (cArr4[i3] ^ cArr3[CipherState3.index] ^ decodeKey ^ decodeMaskInt ^ decodeMaskChar);
                CipherState3.index++;
            }
            return new String(cArr6);
        }
    }

    /**
     * Sets the values decode XORs into every character. Any decode call relies on this having run
     * first.
     */
    static void initKeys() {
        decodeKey = 4479832223362997859L;
        decodeMaskChar = '\0';
        decodeMaskInt = 0;
    }

    /**
     * Walks a byte array as a stream of bits. bytePosition is the next byte and bitPosition is how
     * many of its high bits are already consumed, from 0 to 7.
     */
    public static final class BitReader {
        public int bitPosition;
        public int bytePosition;
        public byte[] data;

        /**
         * Leaves data null, so read cannot be called until data is assigned.
         */
        private BitReader() {
        }

        public BitReader(byte[] data) {
            this.data = data;
        }

        // Reads up to 32 bits, most significant first.
        public final int read(int i) {
            // Only counts from 1 to 32 are read. Any other count, or one larger than the bits
            // left, throws IllegalArgumentException with the count as its message.
            if (i > 0 && i <= 32) {
                // Remaining bits are the unread bytes times 8, minus the bits already taken from
                // the current byte. For example, 3 bytes with bytePosition 1 and bitPosition 3
                // leave 16 − 3 = 13 bits.
                int length = (this.data.length - this.bytePosition) << 3;
                int i2 = this.bitPosition;
                if (i <= length - i2) {
                    int i3 = 0;
                    // Drains the partly read byte first. With bitPosition 3 and a request for 10
                    // bits, it takes 5 bits with mask 31 and shift 0, then moves to the next byte,
                    // leaving 5 bits to read.
                    if (i2 > 0) {
                        int i4 = 8 - i2;
                        int i5 = i < i4 ? i : i4;
                        int i6 = i4 - i5;
                        byte b = this.data[this.bytePosition];
                        i -= i5;
                        this.bitPosition = i2 + i5;
                        if (this.bitPosition == 8) {
                            this.bitPosition = 0;
                            this.bytePosition++;
                        }
                        i3 = (((255 >> (8 - i5)) << i6) & b) >> i6;
                    }
                    if (i > 0) {
                        while (i >= 8) {
                            // The & 0xff stops a negative byte from sign-extending into the bits
                            // already gathered. A 32-bit read can still come back negative once
                            // bit 31 is set.
                            i3 = (i3 << 8) | (this.data[this.bytePosition] & 0xff);
                            this.bytePosition++;
                            i -= 8;
                        }
                        if (i > 0) {
                            int i7 = 8 - i;
                            // Takes the top i bits of the next byte. Continuing the example, i is
                            // 5, so the mask is 248, the result shifts right by 3, and bitPosition
                            // ends at 5.
                            i3 = (i3 << i) | ((((255 >> i7) << i7) & this.data[this.bytePosition]) >> i7);
                            this.bitPosition += i;
                        }
                    }
                    return i3;
                }
            }
            throw new IllegalArgumentException(String.valueOf(i));
        }
    }
}
