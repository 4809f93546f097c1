/*
 * Kotlin Function1 singleton that takes an exception and writes a message built from it through
 * LogFileWriter.log. The log tag is assembled by decrypt from static key fields at call time.
 * invoke delegates to logException, which derives decrypt's arguments from Android system queries.
 * The counters stage and state are rewritten on each call and during class initialization, and the
 * modulo keeps them between 0 and 127. Writes to the shared ByteCipherState fields happen under
 * its lock.
 */
package app.di;

import android.graphics.Color;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Handles an exception by logging it under a tag decoded from the static key data.
final class StringDecryptor extends Lambda implements Function1 {
    /**
     * This field is assigned in the static block, only after initKeys has filled the key fields.
     */
    public static final StringDecryptor INSTANCE;
    /**
     * While byteData is non-null, decrypt reads only from it and never touches shortData.
     */
    private static byte[] byteData;
    private static int keyOffset;
    private static short[] shortData;
    private static int charKey;
    private static int base;
    // stage and state are control-flow counters; the null array accesses below are never reached.
    private static int stage = 1;
    private static int state;

    StringDecryptor() {
        super(1);
    }

    @Override
    public final Object invoke(Object exception) {
        // Counter example: with stage at its initial 1, next is 6, so state becomes 6.
        int next = stage + 5;
        state = next % 128;
        boolean odd = next % 2 != 0;
        // An argument that is not an Exception throws ClassCastException here, before anything is
        // logged.
        logException((Exception) exception);
        Unit result = Unit.INSTANCE;
        if (odd) {
            int length = ((Object[]) null).length;
        }
        next = state + 107;
        stage = next % 128;
        return result;
    }

    private static void logException(Exception exc) {
        int next = state + 17;
        stage = next % 128;
        Intrinsics.checkNotNullParameter(exc, "");
        // checkNotNullParameter has already rejected a null exception, so the message always
        // contains the exception's string form.
        String message = "observeProvisionedStateUseCase() exception: ".concat(String.valueOf(exc));
        // Each decrypt argument combines a fixed constant with an Android system query, so all of
        // them are recomputed on every call.
        byte key = (byte) (Color.argb(0, 0, 0, 0) + 12);
        int lengthSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 92;
        int charSeed = -923605876 - View.MeasureSpec.getMode(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // intern returns the canonical String for the decrypted tag; the final true is passed
        // straight through to LogFileWriter.log.
        LogFileWriter.log(decrypt(key, lengthSeed, charSeed,
                (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 75),
                1127928207 - View.combineMeasuredStates(0, 0)).intern(), message, true);
        next = state + 83;
        stage = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Sets the constants that decrypt combines with its arguments. These must be set before any
     * decrypt call, which the static block ensures by calling this first.
     */
    static void initKeys() {
        base = -1127928207;
        keyOffset = 111;
        charKey = 923605947;
        byteData = new byte[18];
    }

    // Builds the string backwards from the key data, each char relative to the previous one.
    private static String decrypt(byte key, int lengthSeed, int charSeed, short shift, int offset) {
        // The ByteCipherState fields are shared scratch space, so the lock stops concurrent
        // decrypt calls from overwriting each other's progress.
        synchronized (ByteCipherState.lock) {
            StringBuilder sb = new StringBuilder();
            // The length is lengthSeed plus keyOffset. Only the sentinel value -1 makes the length
            // come from the data entry at base + offset instead.
            int length = lengthSeed + keyOffset;
            boolean readLength = length == -1;
            if (readLength) {
                if (byteData != null) {
                    length = (byte) (byteData[base + offset] + keyOffset);
                } else {
                    length = (short) (shortData[base + offset] + keyOffset);
                }
            }
            // A zero or negative length yields an empty string.
            if (length > 0) {
                // Reading starts at the top of the range and moves down. When the length came from
                // the data, the whole range shifts up by one, so the length entry itself is never
                // read as a character.
                ByteCipherState.index = offset + length - 2 + base + (readLength ? 1 : 0);
                ByteCipherState.key = key;
                // The first character comes straight from charSeed + charKey; only the following
                // length - 1 characters use the data.
                ByteCipherState.current = (char) (charSeed + charKey);
                sb.append(ByteCipherState.current);
                ByteCipherState.previous = ByteCipherState.current;
                ByteCipherState.position = 1;
                while (ByteCipherState.position < length) {
                    if (byteData != null) {
                        byte value = byteData[ByteCipherState.index--];
                        // Each char is the previous char plus ((value + shift) XOR key), so an
                        // error in one step shifts every later char. For example, previous 65,
                        // value 3, shift 0 and key 1 give 65 + 2 = 67.
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((byte) (value + shift) ^ ByteCipherState.key));
                    } else {
                        short value = shortData[ByteCipherState.index--];
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((short) (value + shift) ^ ByteCipherState.key));
                    }
                    sb.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                    ByteCipherState.position++;
                }
            }
            // Characters are appended in the order they are produced, so the output reverses the
            // order in which the data is stored.
            return sb.toString();
        }
    }

    static {
        // initKeys must run first because INSTANCE, created next, may call decrypt through invoke.
        initKeys();
        INSTANCE = new StringDecryptor();
        int next = stage + 113;
        state = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
