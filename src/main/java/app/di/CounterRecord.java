/*
 * Pairs the inherited id and name with a count and a timestamp, all fixed at construction.
 */
package app.di;

public final class CounterRecord
    extends LoginlessSmsAction.IdNamePair
{
    public final int count;
    public final long timestamp;

    public CounterRecord(int id, String name, int count, long timestamp)
    {
        super(id, name);
        this.count = count;
        this.timestamp = timestamp;
    }
}
