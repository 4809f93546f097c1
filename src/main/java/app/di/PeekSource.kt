package app.di

/**
 * Reads ahead in the buffer of [upstream] without consuming it. Becomes invalid
 * once the upstream buffer has been read from directly.
 */
class PeekSource(private val upstream: BufferedByteSource) : ByteSource {
    private val buffer: DataBuffer = upstream.buffer
    private var expectedSegment: BufferChain.Segment? = buffer.head
    private var expectedPos: Int = buffer.head?.pos ?: -1

    private var closed = false
    private var pos = 0L

    override fun read(sink: DataBuffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        // The peek stays valid only while upstream's head segment and its read position are
        // exactly as first seen; any direct read moves one of them.
        check(
            expectedSegment == null ||
                expectedSegment === buffer.head && expectedPos == buffer.head!!.pos
        ) {
            "Peek source is invalid because upstream source was used"
        }
        if (byteCount == 0L) return 0L
        // Asks upstream to buffer at least one byte past the peek position; false means the
        // source is exhausted there, reported as -1.
        if (!upstream.request(pos + 1L)) return -1L

        // A peek created on an empty buffer has no segment to track, so it adopts the first
        // head that appears after request fills the buffer.
        if (expectedSegment == null && buffer.head != null) {
            expectedSegment = buffer.head
            expectedPos = buffer.head!!.pos
        }

        // Copies only what is already buffered past pos, so a read may return fewer than
        // byteCount bytes.
        val toCopy = minOf(byteCount, buffer.size - pos)
        buffer.copyTo(sink, pos, toCopy)
        pos += toCopy
        return toCopy
    }

    override fun timeout(): SourceTimeout = upstream.timeout()

    /**
     * Only marks this peek closed; upstream stays open.
     */
    override fun close() {
        closed = true
    }
}
