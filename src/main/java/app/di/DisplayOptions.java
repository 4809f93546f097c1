/*
 * Holds a protobuf-lite message of display settings: an int count, start and end AudienceFilter
 * values and an inclusive flag, with bitField0 recording which fields were set. New messages come
 * from DisplayOptionsBuilder, which newBuilder derives from the DEFAULT_INSTANCE created and
 * registered in the static block. The has methods read bits 1, 4 and 8, and the builder sets bit 2
 * when start is stored.
 */
package app.di;


import com.google.protobuf.GeneratedMessageLite;
public final class DisplayOptions extends GeneratedMessageLite
{
    static final DisplayOptions DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 count, 2 start, 4 end and 8 inclusive; after setting count and end the
     * field holds 5, so hasEnd sees 5 & 4 = 4 and hasInclusive sees 0.
     */
    int bitField0;
    int count;
    AudienceFilter start;
    AudienceFilter end;
    boolean inclusive;

    private DisplayOptions()
    {
    }

    /**
     * A null end field reads as AudienceFilter's default instance rather than null, and getStart
     * below does the same; use hasEnd to tell an unset end from a default one.
     */
    public final AudienceFilter getEnd()
    {
        AudienceFilter audiencefilter = end;
        if (audiencefilter == null)
        {
            audiencefilter = AudienceFilter.getDefaultInstance();
        }
        return audiencefilter;
    }

    public final AudienceFilter getStart()
    {
        AudienceFilter audiencefilter = start;
        if (audiencefilter == null)
        {
            audiencefilter = AudienceFilter.getDefaultInstance();
        }
        return audiencefilter;
    }

    public final boolean getInclusive()
    {
        return inclusive;
    }

    public final int getCount()
    {
        return count;
    }

    public final boolean hasCount()
    {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasEnd()
    {
        return (bitField0 & 4) != 0;
    }

    public final boolean hasInclusive()
    {
        return (bitField0 & 8) != 0;
    }

    public static DisplayOptionsBuilder newBuilder()
    {
        return (DisplayOptionsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Dispatches on the request's ordinal: 0 gets the byte 1, 2 the message-info schema built over
     * DEFAULT_INSTANCE, 3 a fresh empty message, 4 a new builder (the path createBuilder in
     * newBuilder takes) and 5 the shared default; every other ordinal, 1 included, gets null.
     */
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
                "", "", "", "", ""
            });

        case 3:
            return new DisplayOptions();

        case 4:
            return new DisplayOptionsBuilder(null);

        case 5:
            return DEFAULT_INSTANCE;
        }
        return null;
    }

    static 
    {
        // The default must exist before it is registered and before newBuilder or dynamicMethod
        // case 5 hands it out.
        DEFAULT_INSTANCE = new DisplayOptions();
        GeneratedMessageLite.registerDefaultInstance(app.di.DisplayOptions.class, DEFAULT_INSTANCE);
    }
}
