/*
 * Decodes an underlying stream in fixed blocks of 4 to 8 bytes. Each block is XORed with one word
 * from two four-long generator arrays seeded through SeedExpander. The counter steps through those
 * words, 0 to 3 in turn. A single byte of lookahead (pending) reveals whether a block is the last
 * one; if so, that block's final decoded byte says how many trailing bytes to drop.
 */
package app.di;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class KeystreamInputStream extends FilterInputStream {
    private final int blockLength;
    private byte[] block;
    private long[] seedState1 = new long[4];
    private long[] seedState2 = new long[4];
    private short counter;
    private int limit;
    private int position;
    /**
     * Integer.MAX_VALUE marks that no lookahead byte has been read yet; -1 afterwards means the
     * input has ended.
     */
    private int pending = Integer.MAX_VALUE;

    public KeystreamInputStream(InputStream in, int seed1, int seed2, short len, int key1, int key2) {
        super(in);
        // Clamps len into 4..8, e.g. 2 becomes 4 and 16 becomes 8.
        this.blockLength = Math.min(Math.max((int) len, 4), 8);
        this.block = new byte[this.blockLength];
        // Setting position equal to blockLength makes the first fillBuffer call read a block; an
        // empty input therefore throws IllegalStateException.
        this.position = this.blockLength;
        this.limit = this.blockLength;
        this.seedState1 = SeedExpander.expand(seed1 ^ key2, this.blockLength ^ key2);
        this.seedState2 = SeedExpander.expand(seed2 ^ key2, key1 ^ key2);
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        if (position >= limit) {
            return -1;
        }
        return block[position++] & 255;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Copies byte by byte and returns -1 only if nothing was copied; e.g. asking for 10 bytes
        // when 6 remain returns 6.
        int end = offset + length;
        for (int i = offset; i < end; i++) {
            fillBuffer();
            if (this.position >= this.limit) {
                if (i == offset) {
                    return -1;
                }
                return length - (end - i);
            }
            int current = this.position;
            this.position = current + 1;
            buffer[i] = this.block[current];
        }
        return length;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public int available() throws IOException {
        // Counts only the decoded bytes left in the current block, not bytes still waiting in the
        // underlying stream.
        fillBuffer();
        return limit - position;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    // Advances the generator state and XORs the block with the current state word
    private void refillBlock() {
        long mixed = ((this.seedState1[this.counter % 4] * 2147483085L) + this.seedState2[(this.counter + 2) % 4]) % 2147483647L;
        int idx = (this.counter + 3) % 4;
        this.seedState2[idx] = ((this.seedState1[idx] * 2147483085L) + this.seedState2[(this.counter + 2) % 4]) / 2147483647L;
        this.seedState1[idx] = mixed;
        for (int i = 0; i < this.blockLength; i++) {
            byte[] bytes = this.block;
            // Byte i takes bits 8i to 8i+7 of the state word, low byte first; blockLength ≤ 8
            // keeps this within 64 bits.
            bytes[i] = (byte) (((this.seedState1[this.counter] >> (i << 3)) & 255) ^ bytes[i]);
        }
        this.counter = (short) ((this.counter + 1) % 4);
    }

    // Reads and decodes the next block once the current one is used up; the last block's final byte gives its padding
    private int fillBuffer() throws IOException {
        // Runs only on the first call, to prime the lookahead byte.
        if (this.pending == Integer.MAX_VALUE) {
            this.pending = this.in.read();
        }
        // A new block is read only after every byte of the current block, up to blockLength, has
        // been served.
        if (this.position == this.blockLength) {
            this.block[0] = (byte) this.pending;
            if (this.pending < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int index = 1;
            // Reads until the block is full or the stream stops; a partial block throws.
            do {
                int read = this.in.read(this.block, index, this.blockLength - index);
                if (read <= 0) {
                    break;
                }
                index += read;
            } while (index < this.blockLength);
            if (index < this.blockLength) {
                throw new IllegalStateException("unexpected block size");
            }
            refillBlock();
            // Reads one byte ahead so that the block's status as last is known before any of its
            // bytes are returned.
            this.pending = this.in.read();
            this.position = 0;
            // For a last block of 8 bytes whose decoded final byte is 3, limit becomes 5.
            this.limit = this.pending < 0 ? this.blockLength - (this.block[this.blockLength - 1] & 255) : this.blockLength;
        }
        return this.limit;
    }
}
