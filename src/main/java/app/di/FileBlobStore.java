/*
 * Reads and writes the whole content of one file as a byte array. Both operations lock on the
 * instance, so a read and a write through the same store never overlap. readBytes sizes its buffer
 * from the file length and returns null on any failure. writeBytes replaces the file content and
 * reports failure as false. An error while closing the stream is caught in both and does not
 * change the result.
 */
package app.di;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class FileBlobStore {
    private final File file;

    private static char keyA = 0x0b0c;
    private static char keyC = 0xf06e;
    private static char keyB = 0x03b5;
    private static char keyD = 0x26e9;

    FileBlobStore(final File file) {
        this.file = file;
        decode(new char[8], 8 + View.resolveSize(0, 0)).intern();
        file.getAbsolutePath();
    }

    final byte[] readBytes() {
        synchronized (this) {
            // The buffer takes the file length at this moment. A missing file reports length 0,
            // but opening it then throws, so the caller gets null rather than an empty array.
            final byte[] data = new byte[(int)this.file.length()];

            InputStream in = null;
            try {
                in = new BufferedInputStream(new FileInputStream(this.file));
                in.read(data, 0, data.length);

            } catch (final Exception e) {
                decode(new char[8], 8 + View.resolveSizeAndState(0, 0, 0)).intern();
                // The finally block still closes the stream before null reaches the caller.
                return null;

            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (final IOException e) {
                    decode(new char[8], 9 - (SystemClock.elapsedRealtimeNanos() >= 0 ? SystemClock.elapsedRealtimeNanos() == 0 ? 0 : 1:-1)).intern();
                }
            }
            // Reached only after the stream is closed. A close failure does not turn a successful
            // read into null.
            return data;
        }
    }

    final boolean writeBytes(final byte[] config) {
        synchronized (this) {
            OutputStream out = null;
            try {
                // Opening without append creates the file or truncates the existing one, so a
                // failed write can leave it empty. The parent directory must already exist.
                out = new FileOutputStream(this.file);
                out.write(config);
                out.flush();

            } catch (final Exception e) {
                decode(new char[8], 9 + TextUtils.lastIndexOf("", '0', 0, 0)).intern();
                // The stream is closed in finally before false is returned.
                return false;

            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (final IOException e) {
                    decode(new char[8], 8 - (ViewConfiguration.getMaximumFlingVelocity()>> 16)).intern();
                }
            }
            // True means write and flush succeeded. A later close failure is ignored.
            return true;
        }
    }

    // Decrypts an obfuscated string constant in blocks of two chars
    private static String decode(final char[] encoded, final int length) {
        // The loop index lives in the static CipherState5.index, so the lock keeps concurrent
        // calls from corrupting each other's position. The encoded array must have even length,
        // and length may not exceed it, or an index exception is thrown.
        synchronized (CipherState5.lock) {
            final char[] decoded = new char[encoded.length];
            CipherState5.index = 0;
            final char[] block = new char[2];

            while (CipherState5.index < encoded.length) {
                block[0] = encoded[CipherState5.index];
                block[1] = encoded[CipherState5.index + 1];
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    // Each round adjusts one char from shifted copies of the other plus the static
                    // keys. Char compound assignment wraps modulo 65536.
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + keyD) ^ ((block[0] >>> 5) + keyA);
                    block[0] -= (block[1] + sum) ^ ((block[1] << 4) + keyB) ^ ((block[1] >>> 5) + keyC);
                    // The round sum starts at 58224 and drops by 40503 in each of the 16 rounds.
                    sum -= 40503;
                }
                decoded[CipherState5.index] = block[0];
                decoded[CipherState5.index + 1] = block[1];
                CipherState5.index += 2;
            }
            return new String(decoded, 0, length);
        }
    }
}
