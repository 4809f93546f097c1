/*
 * Defines a protobuf-lite track message with title, artist, duration, rating, score and a repeated
 * tags list to which TrackBuilder appends Track messages. bitField0 marks presence with 1 title, 2
 * artist, 4 duration, 8 rating and 0x10 score; the tags list has no bit and is judged by its size.
 * Tags start as the library's shared empty list, and ensureTagsMutable replaces a frozen list with
 * a modifiable copy, which TrackBuilder calls before appending.
 */
package app.di;

import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import java.util.List;

public final class Track extends GeneratedMessageLite
{
    static final Track DEFAULT_INSTANCE;
    /**
     * A track with only title and score set holds 0x11: hasScore sees 0x11 & 0x10 = 0x10, while
     * hasArtist sees 0x11 & 2 = 0.
     */
    int bitField0;
    long duration;
    private float rating;
    double score;
    String title = "";
    String artist = "";
    Internal.ProtobufList tags = emptyProtobufList();

    private Track()
    {
    }

    // Replaces a frozen tag list with a modifiable copy before it is changed.
    final void ensureTagsMutable()
    {
        Internal.ProtobufList tagList = tags;
        // The initial list is shared and immutable and tags are frozen once a message is built, so
        // appending without this copy would throw.
        if (!tagList.isModifiable())
        {
            tags = GeneratedMessageLite.mutableCopy(tagList);
        }
    }

    public final int getTagsCount()
    {
        return tags.size();
    }

    public final float getRating()
    {
        return rating;
    }

    public final String getArtist()
    {
        return artist;
    }

    public final boolean hasArtist()
    {
        return (bitField0 & 2) != 0;
    }

    public final boolean hasTitle()
    {
        return (bitField0 & 1) != 0;
    }

    /**
     * Returns the live list itself, not a copy.
     */
    public final List getTags()
    {
        return tags;
    }

    public final double getScore()
    {
        return score;
    }

    public final String getTitle()
    {
        return title;
    }

    public final long getDuration()
    {
        return duration;
    }

    public final boolean hasRating()
    {
        return (bitField0 & 8) != 0;
    }

    public final boolean hasDuration()
    {
        return (bitField0 & 4) != 0;
    }

    public final boolean hasScore()
    {
        return (bitField0 & 0x10) != 0;
    }

    public static TrackBuilder newBuilder()
    {
        return (TrackBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Dispatch matches the other messages here: ordinal 3 makes an empty Track, 4 a TrackBuilder,
     * 5 the shared default, and ordinals without a case get null.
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
                "", "", "", "", "", "", "", Track.class
            });

        case 3:
            return new Track();

        case 4:
            return new TrackBuilder(null);

        case 5:
            return DEFAULT_INSTANCE;
        }
        return null;
    }

    static 
    {
        DEFAULT_INSTANCE = new Track();
        GeneratedMessageLite.registerDefaultInstance(app.di.Track.class, DEFAULT_INSTANCE);
    }
}
