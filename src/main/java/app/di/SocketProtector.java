/*
 * Exempts file descriptors from the VPN. For each descriptor it reads the raw integer through
 * FileDescriptor's hidden getInt$ method, wraps it in a ParcelFileDescriptor and passes the number
 * to the VPN service's protect. A failure on one descriptor is logged as a warning and the loop
 * continues. Log tags are rebuilt at run time by decode from encoded text and a character table,
 * serialized on DecodeState's lock.
 */
package app.di;

import android.graphics.PointF;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

final class SocketProtector implements SocketSupport.ProtectCallback {
    SocketProtector(final ServerModels service) {
        this.service = service;
    }

    @Override
    public void log(final String message) {
        ServerModels.access$4400(this.service, message);
    }

    @Override
    public void protect(final FileDescriptor[] fds) {
        // The shift passed to decode is computed at run time; intern returns the canonical
        // instance of the rebuilt tag.
        AppLogger.d(decode(126 - android.os.Process.getGidForName(""), null, null, "").intern(),
                String.format(Locale.US, "Protecting %d fd(s)", fds.length));
        for (final FileDescriptor fd : fds) {
            try {
                // The reflective lookup repeats for each descriptor. A missing method or an access
                // failure is caught and logged like an I/O error.
                final Method getInt = FileDescriptor.class.getDeclaredMethod("getInt$");
                final int fdInt = ((Integer) getInt.invoke(fd)).intValue();
                // Negative values, which are invalid descriptors, are skipped without logging.
                if (fdInt >= 0) {
                    // fromFd duplicates the descriptor, so protect receives the duplicate's number
                    // for the same socket. Closing the duplicate afterwards leaves the caller's
                    // descriptor open.
                    final ParcelFileDescriptor pfd = ParcelFileDescriptor.fromFd(fdInt);
                    ServerModels.access$3300(this.service).getVpnService().protect(pfd.getFd());
                    pfd.close();
                }
            } catch (final IOException | IllegalArgumentException | IllegalAccessException | InvocationTargetException | NoSuchMethodException | IllegalStateException e) {
                // PointF.length(0, 0) is 0, so the comparison chain adds 0 and the shift stays as
                // written.
                final float zero = PointF.length(0.0F, 0.0F);
                AppLogger.w(decode(127 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1), null, null, "").intern(), e);
            }
        }
    }

    private ServerModels service;

    private static char[] charTable = {};
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;
    /**
     * Subtracted from each table entry to give the output char.
     */
    private static int charOffset = 114;

    // Rebuilds an encoded string by reading the codes backwards and looking them up in the character table.
    private static String decode(int shift, int[] codes, String chars, String bytes) {
        try {
            // Each char of bytes becomes one signed byte; that byte plus shift indexes the table.
            byte[] byteCodes = bytes.getBytes("ISO-8859-1");
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            String result;
            // Index and length live in DecodeState's static fields, so the lock stops concurrent
            // calls from overwriting each other's position.
            synchronized (DecodeState.LOCK) {
                char[] table = charTable;
                int offset = charOffset;
                // Both flags start true, so the bytes path returns here; chars are read only when
                // decodeFromBytes is false, and codes only when both flags are false.
                if (decodeFromBytes) {
                    char[] decoded = new char[DecodeState.length = byteCodes.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        decoded[DecodeState.index] = (char) (table[byteCodes[DecodeState.length - 1 - DecodeState.index] + shift] - offset);
                        DecodeState.index++;
                    }
                    return new String(decoded);
                }
                if (decodeFromChars) {
                    char[] decoded = new char[DecodeState.length = charCodes.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        // Char codes are shifted down where byte codes are shifted up.
                        decoded[DecodeState.index] = (char) (table[charCodes[DecodeState.length - 1 - DecodeState.index] - shift] - offset);
                        DecodeState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[DecodeState.length = codes.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    decoded[DecodeState.index] = (char) (table[codes[DecodeState.length - 1 - DecodeState.index] - shift] - offset);
                    DecodeState.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable t) {
            // Any failure, including a table index out of range, escapes as the original
            // throwable.
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
