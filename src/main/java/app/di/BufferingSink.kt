package app.di

import java.nio.ByteBuffer
import okio.Buffer
import okio.BufferedSink
import okio.ByteString
import okio.Sink
import okio.Source
import okio.Timeout

/** Moved verbatim out of ChangePasswordFragment (nested there): okio's RealBufferedSink. */
// Collects writes in a buffer and passes them on to the wrapped sink.
class BufferingSink(private val sink: Sink) : BufferedSink {
    private var closed = false
    override val buffer = Buffer()

    override fun close() {
        if (closed) return
        // Keeps the first failure. The wrapped sink is still closed even if passing on
        // buffered bytes throws.
        var thrown: Throwable? = null
        try {
            if (buffer.size > 0L) {
                sink.write(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        }
        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) {
                thrown = e
            }
        }
        // Set before rethrowing, so a second close() returns at once and does not close the
        // sink again.
        closed = true
        if (thrown != null) {
            throw thrown
        }
    }

    override fun emitCompleteSegments(): BufferedSink {
        check(!closed) { "closed" }
        // Passes on only the count that buffer.completeSegmentByteCount() reports. Nothing is
        // written when that count is zero.
        val byteCount = buffer.completeSegmentByteCount()
        if (byteCount > 0L) {
            sink.write(buffer, byteCount)
        }
        return this
    }

    override fun flush() {
        check(!closed) { "closed" }
        // Unlike emitCompleteSegments(), this passes on all of buffer.size before
        // flushing the sink.
        if (buffer.size > 0L) {
            sink.write(buffer, buffer.size)
        }
        sink.flush()
    }

    /**
     * Returns the internal buffer itself. Bytes written to it directly reach the sink on the
     * next emitCompleteSegments(), flush() or close().
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun buffer(): Buffer = buffer

    override fun isOpen(): Boolean = !closed

    override fun timeout(): Timeout = sink.timeout()

    override fun toString(): String = "buffer($sink)"

    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        // Returns the count from buffer.write, taken before the bytes are passed on.
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    /**
     * Each write below refuses a closed sink, fills the buffer, then calls emitCompleteSegments()
     * so data reaches the sink without an explicit flush.
     */
    override fun write(byteString: ByteString): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(byteString, 0, byteString.size)
        return emitCompleteSegments()
    }

    override fun write(source: ByteArray): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(source, 0, source.size)
        return emitCompleteSegments()
    }

    override fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(source, offset, byteCount)
        return emitCompleteSegments()
    }

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    /**
     * Reads up to 8192 bytes at a time until source returns -1, passing each chunk on. Returns
     * the total read, which is 0 for an empty source.
     */
    override fun writeAll(source: Source): Long {
        var total = 0L
        while (true) {
            val read = source.read(buffer, 8192L)
            if (read == -1L) {
                return total
            }
            total += read
            emitCompleteSegments()
        }
    }

    override fun writeByte(value: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeByte(value)
        return emitCompleteSegments()
    }

    override fun writeLong(value: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeLong(value)
        return emitCompleteSegments()
    }

    override fun writeDecimalLong(value: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeDecimalLong(value)
        return emitCompleteSegments()
    }

    override fun writeShort(value: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeShort(value)
        return emitCompleteSegments()
    }

    override fun writeInt(value: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeInt(value)
        return emitCompleteSegments()
    }

    override fun writeUtf8(string: String): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(string, 0, string.length)
        return emitCompleteSegments()
    }

    override fun writeUtf8(string: String, beginIndex: Int, endIndex: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(string, beginIndex, endIndex)
        return emitCompleteSegments()
    }

    // The served BufferedSink declares these too; each passes on to the buffer like the ones above.
    override fun write(byteString: ByteString, offset: Int, byteCount: Int): BufferedSink { check(!closed) { "closed" }; buffer.write(byteString, offset, byteCount); return emitCompleteSegments() }
    override fun write(source: Source, byteCount: Long): BufferedSink { check(!closed) { "closed" }; buffer.write(source, byteCount); return emitCompleteSegments() }
    override fun writeUtf8CodePoint(codePoint: Int): BufferedSink { check(!closed) { "closed" }; buffer.writeUtf8CodePoint(codePoint); return emitCompleteSegments() }
    override fun writeString(string: String, charset: java.nio.charset.Charset): BufferedSink { check(!closed) { "closed" }; buffer.writeString(string, charset); return emitCompleteSegments() }
    override fun writeString(string: String, beginIndex: Int, endIndex: Int, charset: java.nio.charset.Charset): BufferedSink { check(!closed) { "closed" }; buffer.writeString(string, beginIndex, endIndex, charset); return emitCompleteSegments() }
    override fun writeShortLe(value: Int): BufferedSink { check(!closed) { "closed" }; buffer.writeShortLe(value); return emitCompleteSegments() }
    override fun writeIntLe(value: Int): BufferedSink { check(!closed) { "closed" }; buffer.writeIntLe(value); return emitCompleteSegments() }
    override fun writeLongLe(value: Long): BufferedSink { check(!closed) { "closed" }; buffer.writeLongLe(value); return emitCompleteSegments() }
    override fun writeHexadecimalUnsignedLong(value: Long): BufferedSink { check(!closed) { "closed" }; buffer.writeHexadecimalUnsignedLong(value); return emitCompleteSegments() }
    override fun emit(): BufferedSink { check(!closed) { "closed" }; if (buffer.size > 0L) sink.write(buffer, buffer.size); return this }
    override fun outputStream(): java.io.OutputStream = object : java.io.OutputStream() {
        override fun write(b: Int) { writeByte(b) }
    }
}
