/*
 * Adds a type, a timestamp, a hash string and a MIME type to the inherited id and name; the fields
 * are final and set once in the constructor.
 */
package app.di;

public final class ManifestRecord
    extends LoginlessSmsAction.IdNamePair
{
    public final int type;
    public final long timestamp;
    public final String hash;
    public final String mimeType;

    public ManifestRecord(int id, String name, int type, long timestamp, String hash, String mimeType)
    {
        super(id, name);
        this.type = type;
        this.timestamp = timestamp;
        this.hash = hash;
        this.mimeType = mimeType;
    }
}
