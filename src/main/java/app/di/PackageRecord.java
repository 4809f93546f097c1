/*
 * Describes an entry by flags, offset, type, timestamp, mode, hash and length on top of the
 * inherited id and name, plus an input stream.
 */
package app.di;

import java.io.InputStream;

public final class PackageRecord
    extends LoginlessSmsAction.IdNamePair
{
    public final int flags;
    public final long offset;
    public final int type;
    public final long timestamp;
    public final int mode;
    public final String hash;
    public final long length;
    /**
     * Held exactly as given; this class neither reads nor closes the stream.
     */
    public final InputStream stream;

    public PackageRecord(int id, String name, int flags, long offset, int type, long timestamp, int mode,
                         String hash, long length, InputStream stream)
    {
        super(id, name);
        this.flags = flags;
        this.offset = offset;
        this.type = type;
        this.timestamp = timestamp;
        this.mode = mode;
        this.hash = hash;
        this.length = length;
        this.stream = stream;
    }
}
