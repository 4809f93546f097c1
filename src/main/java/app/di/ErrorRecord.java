/*
 * Holds an error code, a timestamp and a message alongside the inherited id and name; every field
 * is final and set only by the constructor.
 */
package app.di;

public final class ErrorRecord
    extends LoginlessSmsAction.IdNamePair
{
    public final int errorCode;
    public final long timestamp;
    public final String message;

    public ErrorRecord(int id, String name, int errorCode, long timestamp, String message)
    {
        super(id, name);
        this.errorCode = errorCode;
        this.timestamp = timestamp;
        this.message = message;
    }
}
