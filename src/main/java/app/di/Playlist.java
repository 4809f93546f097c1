/*
 * Defines a protobuf-lite playlist message with id, createdAt, version, name and a repeated list
 * of Track messages. Scalar presence lives in bitField0 as 1 name, 2 id, 4 createdAt and 8
 * version. The tracks list starts as the library's shared empty list and is treated as frozen
 * until ensureTracksMutable swaps in a modifiable copy, which PlaylistBuilder calls before each
 * in-place list edit.
 */
package app.di;

import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import java.util.List;

public final class Playlist extends GeneratedMessageLite
{
    static final Playlist DEFAULT_INSTANCE;
    int bitField0;
    long id;
    long createdAt;
    private int version;
    /**
     * May hold the immutable shared empty list or a list frozen when a message was built, so write
     * to it only after ensureTracksMutable.
     */
    Internal.ProtobufList tracks;
    String name;

    private Playlist()
    {
        tracks = GeneratedMessageLite.emptyProtobufList();
        name = "";
    }

    // Replaces a frozen track list with a modifiable copy before it is changed.
    final void ensureTracksMutable()
    {
        Internal.ProtobufList trackList = tracks;
        // The empty default and lists frozen at build time report not modifiable, so an add, set
        // or remove on them without this copy would throw.
        if (!trackList.isModifiable())
        {
            tracks = GeneratedMessageLite.mutableCopy(trackList);
        }
    }

    public final Track getTrack(int i)
    {
        // An index outside 0 to getTrackCount() - 1 throws from the list's get.
        return (Track)tracks.get(i);
    }

    public final int getTrackCount()
    {
        return tracks.size();
    }

    /**
     * Returns the live internal list rather than a copy; PlaylistBuilder.getTracksList wraps it as
     * read-only.
     */
    public final List getTracks()
    {
        return tracks;
    }

    public final boolean hasCreatedAt()
    {
        return (bitField0 & 4) != 0;
    }

    public final boolean hasVersion()
    {
        return (bitField0 & 8) != 0;
    }

    public final String getName()
    {
        return name;
    }

    public final long getId()
    {
        return id;
    }

    public final boolean hasId()
    {
        return (bitField0 & 2) != 0;
    }

    public final int getVersion()
    {
        return version;
    }

    public final long getCreatedAt()
    {
        return createdAt;
    }

    public static PlaylistBuilder newBuilder()
    {
        return (PlaylistBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Dispatch matches the other messages here: ordinal 3 makes a Playlist whose tracks start
     * empty, 4 a PlaylistBuilder, 5 the shared default, and ordinals without a case get null.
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
                "", "", Track.class, "", "", "", ""
            });

        case 3:
            return new Playlist();

        case 4:
            return new PlaylistBuilder(null);

        case 5:
            return DEFAULT_INSTANCE;
        }
        return null;
    }

    static 
    {
        DEFAULT_INSTANCE = new Playlist();
        GeneratedMessageLite.registerDefaultInstance(app.di.Playlist.class, DEFAULT_INSTANCE);
    }
}
