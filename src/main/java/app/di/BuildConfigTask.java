/*
 * A use case whose execute requires a Unit argument, runs check and returns Boolean.FALSE. check
 * builds a string through decode and interns it, but the result does not depend on that string.
 * The static counters stateA and stateB are read and rewritten modulo 128 on each call. decode
 * keeps its loop state in the static fields of StringKeys while holding StringKeys.lock.
 */
package app.di;

import android.database.sqlite.SQLiteDatabase;
import android.media.AudioTrack;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BuildConfigTask extends TaskUseCase {
    private static int stateA;
    private static int stateB;
    /**
     * A 64-bit value XORed into every decoded character; the char cast in decode keeps only its
     * low 16 bits.
     */
    private static long mask;

    static {
        stateB = 1;
        initMask();
        int i = stateA + 41;
        stateB = i % 128;
        if (i % 2 == 0) {
            ((BuildConfigTask) null).superHashCode();
        }
    }

    /**
     * Called from the static initializer, so mask is set before any decode call can read it.
     */
    static void initMask() {
        mask = -6839539448415077929L;
    }

    @Override
    public final Object execute(Object obj) {
        int i = stateA + 69;
        stateB = i % 128;
        int i1 = i % 2 == 0 ? 38 : 64;
        Boolean result = check((Unit) obj);
        if (i1 == 38) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public BuildConfigTask(ProductFeatures buildConfiguration) {
        super();
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
    }
    /**
     * Both branches reject a null argument and differ only in how the decode factor is derived
     * from AudioTrack.getMaxVolume. The comparison chain maps the volume to 1, 0 or -1 by its
     * relation to the threshold. A shift count of -1 acts as 31, because Java int shifts use only
     * the low five bits.
     */
    private static Boolean check(Unit parameters) {
        int i = stateA + 89;
        stateB = i % 128;
        String s;
        if ((i % 2) != 0) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            char[] chars = new char[]{};
            float maxVolume = AudioTrack.getMaxVolume();
            s = decode(chars, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 33402);
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            char[] chars = new char[]{};
            float maxVolume = AudioTrack.getMaxVolume();
            s = decode(chars, 33402 >> (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1));
        }
        // The interned string is discarded, so this call only adds the string to the pool.
        s.intern();
        Boolean result = Boolean.FALSE;
        int i4 = stateB + 81;
        stateA = i4 % 128;
        if (i4 % 2 == 0) {
            return result;
        }
        int i2 = 37 / 0;
        return result;
    }

    // XORs each character with its position times the factor and with the mask.
    private static String decode(char[] chars, int factor) {
        // key and index are shared static fields, so the lock keeps two concurrent decodes from
        // overwriting each other's loop state.
        synchronized (StringKeys.lock) {
                StringKeys.key = factor;
                char[] result = new char[chars.length];
                StringKeys.index = 0;
                while (StringKeys.index < chars.length) {
                    // For example, with factor 2 the character at index 3 is XORed with 6 and then
                    // with the mask.
                    result[StringKeys.index] = (char) (chars[StringKeys.index] ^
                            (StringKeys.index * StringKeys.key) ^ mask);
                    StringKeys.index = StringKeys.index + 1;
                }
                return new String(result);
        }
    }

    /**
     * Calls the superclass hashCode directly, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
