/*
 * Reports whether the injected TamperChecker detects tampering, returned as a boxed Boolean.
 * execute casts its argument to Unit and calls checkTampering. checkTampering queries the checker,
 * then runs an XOR decoder over a four-char buffer and interns the result without using it. The
 * static counters change on every call and are shared by all instances.
 */
package app.di;

import android.media.AudioTrack;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TamperingCheck extends TaskUseCase {
    // Counters that only drive the opaque branch checks in this class.
    private static int flowCounter;
    /**
     * Set once by initKey in the static initializer. decode multiplies it by each char's offset
     * past the four leading chars, so the mask differs at every position.
     */
    private static long xorKey;
    private static int flowState;
    private final TamperChecker tamperingChecker;

    static {
        flowState = 1;
        initKey();
        int i = flowCounter + 77;
        flowState = i % 128;
        if (i % 2 == 0) {
            int trap = 60 / 0;
        }
    }

    @Override
    public final Object execute(Object parameters) {
        int i = flowState + 35;
        flowCounter = i % 128;
        Boolean result;
        if (i % 2 != 0) {
            result = checkTampering((Unit) parameters);
            int trap = 35 / 0;
        } else {
            result = checkTampering((Unit) parameters);
        }
        int i2 = flowState + 25;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return result;
        }
        ((TamperingCheck) null).superHashCode();
        return result;
    }

    public TamperingCheck(TamperChecker tamperingChecker) {
        Intrinsics.checkNotNullParameter(tamperingChecker, "tamperingChecker");
        this.tamperingChecker = tamperingChecker;
    }

    private Boolean checkTampering(Unit parameters) {
        int i = flowState + 3;
        flowCounter = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        boolean tampered = this.tamperingChecker.isTampered();
        char[] data = new char[4];
        // getMaxVolume returns a positive constant, so the sign expression below passes 1 as the
        // seed.
        float maxVolume = AudioTrack.getMaxVolume();
        decode(data, maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1).intern();
        Boolean valueOf = tampered;
        int i2 = flowCounter + 55;
        flowState = i2 % 128;
        int parity2 = i2 % 2;
        return valueOf;
    }

    // Decodes a string whose first four characters seed an XOR stream keyed by xorKey.
    private static String decode(char[] data, int seed) {
        String str;
        synchronized (CharPartitioner.lock) {
            // The first four chars of the array returned by partition act as a rotating key and
            // are left out of the resulting string.
            char[] chars = CharPartitioner.partition(xorKey, data, seed);
            CharPartitioner.index = 4;
            while (CharPartitioner.index < chars.length) {
                CharPartitioner.offset = CharPartitioner.index - 4;
                // For example, at index 6 the char is XORed with chars[2] and with 2 * xorKey, and
                // the cast keeps only the low 16 bits of the product.
                chars[CharPartitioner.index] = (char) (int) (chars[CharPartitioner.index]
                        ^ chars[CharPartitioner.index % 4] ^ CharPartitioner.offset * xorKey);
                CharPartitioner.index++;
            }
            str = new String(chars, 4, chars.length - 4);
        }
        return str;
    }

    static void initKey() {
        xorKey = 1618366251560012847L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
