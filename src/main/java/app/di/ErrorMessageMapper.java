/*
 * A one-argument function shared through INSTANCE that maps an Exception to null. invoke casts its
 * argument and calls mapError, which null-checks it, decodes and interns a string it drops, and
 * returns null. Its decode shares DecodeState and its lock with CampaignCodeValidator, with each
 * class supplying its own key. The static initializer calls initKey before creating INSTANCE, and
 * every counter value stays in 0..127.
 */
package app.di;

import android.os.SystemClock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ErrorMessageMapper extends Lambda implements Function1 {

    public static final ErrorMessageMapper INSTANCE;

    ErrorMessageMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = flowState + 35;
        flowCounter = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        // A non-Exception argument throws ClassCastException; a null passes the cast and fails the
        // null check in mapError.
        String result = mapError((Exception) obj);
        // Opaque predicate branch
        if (i1 != 1) {
            int i2 = 10 / 0;
        }
        return result;
    }

    private static String mapError(Exception exception) {
        int i = flowState + 63;
        flowCounter = i % 128;
        int i1 = i % 2;

        // Kotlin null check
        Intrinsics.checkNotNullParameter(exception, "");

        long uptimeMillis = SystemClock.uptimeMillis();
        // The length argument is 1 minus the sign of the uptime, so it is 0 for any positive
        // uptime and 1 only at exactly zero.
        decode(new char[4], 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(

        );

        int i2 = flowState + 37;
        flowCounter = i2 % 128;
        // Opaque predicate branch
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            int i3 = 19 / 0;
            return null;
        }
        return null;
    }


    // Control-flow obfuscation counters
    private static int flowCounter;
    private static int flowState;

    private static long key;

    static {
        flowCounter = 1;
        try {
            initKey();
        } catch (Exception e2) {
            throw e2;
        }
        INSTANCE = new ErrorMessageMapper();
        int i = flowCounter + 25;
        flowState = i % 128;
        // Opaque predicate branch
        if ((i % 2 != 0 ? 59 : 18) != 18) {
            ((ErrorMessageMapper) null).superHashCode();
        }
    }

    // Decodes an obfuscated string with the XOR key
    private static String decode(char[] chars, int length) {
        String intern;
        synchronized (DecodeState.lock) {

            // partition returns the buffer that this loop rewrites in place; its first four chars
            // seed the XOR.
            char[] buffer = CharPartitioner.partition(key, chars, length);
            DecodeState.index = 4;
            while (DecodeState.index < buffer.length) {
                DecodeState.offset = DecodeState.index - 4;
                // e.g. index 6 is XORed with seed buffer[2] and with 2 times key, and the cast
                // keeps the low 16 bits.
                buffer[DecodeState.index] = (char) ((buffer[DecodeState.index] ^ buffer[DecodeState.index % 4]) ^ (DecodeState.offset * key));
                DecodeState.index++;
            }
            // The four seed chars are cut off; a buffer shorter than four makes the count
            // negative, and String throws StringIndexOutOfBoundsException.
            intern = new String(buffer, 4, buffer.length - 4);
        }
        return intern;
    }

    static void initKey() {
        key = -8924077360297387194L;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
