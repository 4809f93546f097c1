package app.di;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/** Play Core copy (feature-delivery's package-private splitinstall.internal digest source over a mapped file), moved out of ActivityPermissionHandler, where the shrinker nested it. */
public final class MappedFileHashSource implements DigestSource {
    private FileChannel channel;
    private long length;
    private long offset;

    private MappedFileHashSource() {
    }

    public MappedFileHashSource(FileChannel channel, long offset, long length) {
        this.channel = channel;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void feedDigests(MessageDigest[] digests, long position, int size) throws IOException {
        MappedByteBuffer buffer = this.channel.map(FileChannel.MapMode.READ_ONLY, this.offset + position, size);
        buffer.load();
        for (MessageDigest digest : digests) {
            ((Buffer) buffer).position(0);
            digest.update(buffer);
        }
    }

    @Override
    public final long size() {
        return this.length;
    }
}
