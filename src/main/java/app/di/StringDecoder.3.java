/*
 * A Function1 callback. invoke casts its argument to Exception, passes it to reportError and
 * returns Unit. reportError checks that the exception is non-null, builds a message with decode
 * and interns it. decode turns a char array into a String by running a keystream over two
 * four-slot key arrays and xoring each output char with the static keys. The static counters
 * flowIndex and flowCounter advance modulo 128 on each call, and their parity chooses between
 * branches.
 */
package app.di;

import android.media.AudioTrack;
import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class StringDecoder extends Lambda implements Function1 {
    private static long longKey;
    private static int flowCounter = 1;
    private static char charKey;
    private static int intKey;
    public static final StringDecoder INSTANCE;
    private static int flowIndex;

    static {
        // The keys must be set before any decode runs, so this call comes first in static
        // initialization.
        initKeys();
        INSTANCE = new StringDecoder();
        int next = flowCounter + 39;
        flowIndex = next % 128;
        // counter-driven branch that dereferences null on purpose
        if (next % 2 != 0) {
            ((StringDecoder) null).superHashCode();
        }
    }

    @Override
    public final Object invoke(Object exception) {
        // The counters are advanced modulo 128 both before and after the report.
        int next = flowIndex + 29;
        flowCounter = next % 128;
        boolean even = next % 2 == 0;
        reportError((Exception) exception);
        Unit result = Unit.INSTANCE;
        if (even) {
            ((StringDecoder) null).superHashCode();
        }
        flowCounter = (flowIndex + 109) % 128;
        return result;
    }

    /**
     * The parity of flowCounter+27 selects which argument set is passed to decode.
     */
    private static void reportError(Exception exception) {
        int next = flowCounter + 27;
        flowIndex = next % 128;
        String message;
        if (next % 2 != 0) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            float maxVolume = AudioTrack.getMaxVolume();
            message = decode(-1 % (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1),
                    new char[]{},
                    new char[]{}, (char) (55379 >>> KeyEvent.getDeadChar(0, 1)),
                    new char[]{});
        } else {
            Intrinsics.checkNotNullParameter(exception, "exception");
            float maxVolume = AudioTrack.getMaxVolume();
            message = decode((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                    new char[]{},
                    new char[]{}, (char) (KeyEvent.getDeadChar(0, 0) + 55379),
                    new char[]{});
        }
        message.intern();
    }

    // decodes the data chars with the two key arrays and the static keys
    private static String decode(int offset, char[] seedKey, char[] mixKey, char first, char[] data) {
        // All the work holds DecoderState.LOCK because the loop index and the current char live in
        // shared static fields of DecoderState.
        String decoded;
        synchronized (DecoderState.LOCK) {
            // The key arrays are cloned so the in-place updates below never change the caller's
            // arrays.
            char[] seed = (char[]) seedKey.clone();
            char[] mix = (char[]) mixKey.clone();
            seed[0] = (char) (first ^ seed[0]);
            mix[2] += (char) offset;
            int length = data.length;
            char[] out = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // For step i, mix slot (i+2)%4 is read and slot (i+3)%4 is written; for example,
                // i=0 reads mix[2] and rewrites slot 3. mix[target] is computed from the old
                // seed[target] before seed[target] is overwritten, so swapping these two lines
                // changes the output.
                int mixIndex = (DecoderState.index + 2) % 4;
                int target = (DecoderState.index + 3) % 4;
                DecoderState.current = (char) ((seed[DecoderState.index % 4] * 32718 + mix[mixIndex]) % 65535);
                mix[target] = (char) ((seed[target] * 32718 + mix[mixIndex]) / 65535);
                seed[target] = DecoderState.current;
                int position = DecoderState.index;
                char encoded = data[DecoderState.index];
                // Only the low 16 bits survive the char cast, so the long key contributes just its
                // lowest 16 bits.
                out[position] = (char) (int) (seed[target] ^ encoded ^ longKey ^ intKey ^ charKey);
                DecoderState.index++;
            }
            decoded = new String(out);
        }
        return decoded;
    }

    StringDecoder() {
        super(1);
    }

    /**
     * Sets the three static keys that decode xors into every output char.
     */
    static void initKeys() {
        longKey = -823639490394450084L;
        charKey = '\0';
        intKey = 0;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
