/*
 * Defines a protobuf-lite message with an int count and a long total, each with a presence bit in
 * bitField0: 1 for count, 2 for total. Its setters are static package-level helpers that take the
 * target message and write to it directly; they run no isBuilt check or copy themselves, so they
 * change exactly the object passed in. A shared DEFAULT_INSTANCE is registered when the class
 * loads and newBuilder derives a StatsBuilder from it.
 */
package app.di;


import com.google.protobuf.GeneratedMessageLite;
public final class Stats extends GeneratedMessageLite
{
    static final Stats DEFAULT_INSTANCE;
    int bitField0;
    int count;
    long total;

    private Stats()
    {
    }

    /**
     * Sets bit 1 even when count is 0, so hasCount then reports true and an explicit zero stays
     * distinct from an unset count.
     */
    static void setCount(Stats stats, int count)
    {
        stats.bitField0 = stats.bitField0 | 1;
        stats.count = count;
    }

    /**
     * Sets bit 2; starting from bitField0 1 it becomes 3, and hasTotal sees 3 & 2 = 2.
     */
    static void setTotal(Stats stats, long total)
    {
        stats.bitField0 = stats.bitField0 | 2;
        stats.total = total;
    }

    public final long getTotal()
    {
        return total;
    }

    public final boolean hasTotal()
    {
        return (bitField0 & 2) != 0;
    }

    public static StatsBuilder newBuilder()
    {
        return (StatsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj1)
    {
        // The operation codes are one-based.
        switch (i.ordinal())
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                "", "", ""
            });

        case 3:
            return new Stats();

        case 4:
            return new StatsBuilder(null);

        case 5:
            return DEFAULT_INSTANCE;
        }
        return null;
    }

    public final boolean hasCount()
    {
        return (bitField0 & 1) != 0;
    }

    public final int getCount()
    {
        return count;
    }

    static 
    {
        DEFAULT_INSTANCE = new Stats();
        GeneratedMessageLite.registerDefaultInstance(app.di.Stats.class, DEFAULT_INSTANCE);
    }
}
