package app.di;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DigestBuffer implements DigestSource {
    private ByteBuffer buffer;

    @Override
    public final void update(MessageDigest[] messageDigest, long offset, int length) {
    ByteBuffer slice;
    synchronized (this.buffer) {
        ((Buffer) this.buffer).position((int) offset);
        ((Buffer) this.buffer).limit(((int) offset) + length);
        slice = this.buffer.slice();
    }
    for (MessageDigest digest : messageDigest) {
        ((Buffer) slice).position(0);
        digest.update(slice);
    }
}

    @Override
    public final long size() {
        return this.buffer.capacity();
    }

    private DigestBuffer() {
    }

    public DigestBuffer(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer.slice();
    }
}
