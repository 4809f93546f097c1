/*
 * Describes one file segment by segment and chunk index, offset, path, size, checksum, flags and
 * compression value, plus an input stream, on top of the inherited id and name.
 */
package app.di;

import java.io.InputStream;

public final class FileSegment
    extends LoginlessSmsAction.IdNamePair
{
    public final int segmentIndex;
    public final long offset;
    public final String path;
    public final int flags;
    public final int chunkIndex;
    public final int size;
    public final long checksum;
    public final int compression;
    /**
     * Only the reference is kept; nothing in this class reads, copies or closes the stream.
     */
    public final InputStream stream;

    public FileSegment(int id, String name, int segmentIndex, long offset, String path, int flags, int chunkIndex,
                       int size, long checksum, int compression, InputStream stream)
    {
        super(id, name);
        this.segmentIndex = segmentIndex;
        this.offset = offset;
        this.path = path;
        this.flags = flags;
        this.chunkIndex = chunkIndex;
        this.size = size;
        this.checksum = checksum;
        this.compression = compression;
        this.stream = stream;
    }
}
