/*
 * Wraps a stream and signals end of stream after a fixed number of bytes, counting down as bytes
 * are read.
 */
package app.di;

import java.io.IOException;
import java.io.InputStream;

final class LimitedInputStream extends InputStream {
    private long remaining;
    private final InputStream stream;

    @Override
    public final int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        } else {
            --this.remaining;
            return this.stream.read();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.remaining <= 0) {
            return -1;
        } else {
            // Caps the request at the remaining count. With 10 bytes left and a length of 4096,
            // only 10 bytes are requested. A short read subtracts only what was actually returned.
            int size = (int)Math.min(length, this.remaining);
            int result = this.stream.read(buffer, offset, size);
            if (result != -1) {
                this.remaining = this.remaining - result;
            }

            return result;
        }
    }

    LimitedInputStream(InputStream stream, long bytesToRead) {
        this.stream = stream;
        this.remaining = bytesToRead;
    }
}
