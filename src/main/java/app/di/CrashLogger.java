/*
 * Acts as the process's uncaught-exception handler: it logs each crash and then passes it to the
 * handler that was installed before it, so the platform's usual crash handling still runs. A
 * private decoder rebuilds the log tag from a static character table, guarded by a shared lock.
 */
package app.di;

import java.io.UnsupportedEncodingException;

final class CrashLogger implements Thread.UncaughtExceptionHandler {
    /**
     * Holds the previous default handler. It may be null, in which case the crash is only logged.
     */
    private Thread.UncaughtExceptionHandler handler;

    CrashLogger(Thread.UncaughtExceptionHandler handler) {
        this.handler = handler;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        AppLogger.e(decode(new int[4], "").intern(), "Uncaught exception:", e);
        if (handler != null)
            handler.uncaughtException(t, e);
    }

    private static char[] table = {};

    // Rebuilds a string from the packed character table: unpacks, rotates and shifts the characters.
    private static String decode(int[] params, String what) {
        final byte[] bytes;
        try {
            bytes = what.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }

        // The lock is needed because the loop index is a static field of ShiftCipherState that is
        // shared across callers.
        synchronized (ShiftCipherState.LOCK) {
            final int start = params[0];
            final int length = params[1];
            final int shift = params[2];
            final int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (bytes != null) {
                final char[] unpacked = new char[length];
                ShiftCipherState.index = 0;
                char previous = '\0';
                while (ShiftCipherState.index < length) {
                    if (bytes[ShiftCipherState.index] == 1) {
                        unpacked[ShiftCipherState.index] = (char) ((chars[ShiftCipherState.index] << 1) + 1 - previous);
                    } else {
                        unpacked[ShiftCipherState.index] = (char) ((chars[ShiftCipherState.index] << 1) - previous);
                    }
                    previous = unpacked[ShiftCipherState.index];
                    ShiftCipherState.index++;
                }
                chars = unpacked;
            }
            // Rotation moves the first `rotation` characters to the end. For example, "abcde" with
            // rotation 2 has tail 3 and becomes "cdeab".
            if (rotation > 0) {
                final char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                final int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }
            if (shift > 0) {
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    chars[ShiftCipherState.index] = (char) (chars[ShiftCipherState.index] - params[2]);
                    ShiftCipherState.index++;
                }
            }
            return new String(chars);
        }
    }

}
