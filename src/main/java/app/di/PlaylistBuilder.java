/*
 * Assembles Playlist messages: scalar setters write a field and its presence bit, while track
 * methods add, replace, remove or bulk-append entries in the instance's list. Each mutator first
 * runs the isBuilt check so a message already returned by build is copied rather than changed, and
 * each in-place list edit calls ensureTracksMutable before touching tracks. The getters read
 * through to the current instance, so they reflect every setter called so far. Overloads accept
 * either a finished Track or a TrackBuilder, which is built at the moment of the call.
 */
package app.di;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaylistBuilder extends GeneratedMessageLite.Builder
{

    public final long getId()
    {
        return ((Playlist)instance).getId();
    }

    /**
     * Replaces the entry at i; i must lie in 0 to getTrackCount() - 1, so with three tracks
     * setTrack(3, t) throws from List.set and nothing is replaced.
     */
    public final PlaylistBuilder setTrack(int i, Track track)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        // The null check comes before ensureTracksMutable, so a null track leaves the list
        // untouched.
        if (track == null)
        {
            throw new NullPointerException();
        } else
        {
            ((Playlist)instance).ensureTracksMutable();
            Internal.ProtobufList trackList = ((Playlist)instance).tracks;
            ((List)trackList).set(i, track);
            return this;
        }
    }

    public final PlaylistBuilder addTrack(TrackBuilder trackbuilder)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        // The builder's state is captured as a Track now, and a null result is rejected before the
        // list is made mutable.
        Track track = (Track)trackbuilder.build();
        if (track == null)
        {
            throw new NullPointerException();
        } else
        {
            ((Playlist)instance).ensureTracksMutable();
            ((Playlist)instance).tracks.add(track);
            return this;
        }
    }

    public final Track getTrack(int i)
    {
        return ((Playlist)instance).getTrack(i);
    }

    public final int getTrackCount()
    {
        return ((Playlist)instance).getTrackCount();
    }

    /**
     * Same replacement as the Track overload, but trackbuilder is built first and the same index
     * range applies.
     */
    public final PlaylistBuilder setTrack(int i, TrackBuilder trackbuilder)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        Track track = (Track)trackbuilder.build();
        if (track == null)
        {
            throw new NullPointerException();
        } else
        {
            ((Playlist)instance).ensureTracksMutable();
            Internal.ProtobufList trackList = ((Playlist)instance).tracks;
            ((List)trackList).set(i, track);
            return this;
        }
    }

    public final PlaylistBuilder setCreatedAt(long l)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        Playlist playlist = (Playlist)instance;
        // Bit 4 is set even for 0, so Playlist.hasCreatedAt reports an explicit zero timestamp as
        // present.
        playlist.bitField0 = playlist.bitField0 | 4;
        playlist.createdAt = l;
        return this;
    }

    /**
     * Appends after the existing tracks in iteration order; AbstractMessageLite.Builder.addAll
     * rejects null elements with a NullPointerException.
     */
    public final PlaylistBuilder addAllTracks(Iterable iterable)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        ((Playlist)instance).ensureTracksMutable();
        AbstractMessageLite.Builder.addAll(iterable, ((Playlist)instance).tracks);
        return this;
    }

    /**
     * Read-only view over the list the instance holds now, with no copy of the entries; once
     * clearTracks reassigns the field, a view taken earlier still shows the old list.
     */
    public final List getTracksList()
    {
        return Collections.unmodifiableList(((Playlist)instance).getTracks());
    }

    public final boolean hasId()
    {
        return ((Playlist)instance).hasId();
    }

    public final String getName()
    {
        return ((Playlist)instance).getName();
    }

    /**
     * Removes by position and shifts later tracks down, so [a, b, c] becomes [b, c] after
     * removeTrack(0); i is an int, so List.remove(int) runs, and an index out of range throws.
     */
    public final PlaylistBuilder removeTrack(int i)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        ((Playlist)instance).ensureTracksMutable();
        ((Playlist)instance).tracks.remove(i);
        return this;
    }

    /**
     * A null name is rejected before the name or bit 1 changes.
     */
    public final PlaylistBuilder setName(String s)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        if (s == null)
        {
            throw new NullPointerException();
        } else
        {
            Playlist playlist = (Playlist)instance;
            playlist.bitField0 = playlist.bitField0 | 1;
            playlist.name = s;
            return this;
        }
    }

    public final long getCreatedAt()
    {
        return ((Playlist)instance).getCreatedAt();
    }

    public final PlaylistBuilder addTrack(Track track)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        if (track == null)
        {
            throw new NullPointerException();
        } else
        {
            ((Playlist)instance).ensureTracksMutable();
            ((Playlist)instance).tracks.add(track);
            return this;
        }
    }

    /**
     * Assigns the shared empty list instead of clearing in place, so no mutable copy is needed
     * here; the next add or set goes through ensureTracksMutable and copies it.
     */
    public final PlaylistBuilder clearTracks()
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        ((Playlist)instance).tracks = GeneratedMessageLite.emptyProtobufList();
        return this;
    }

    /**
     * Sets bit 2; after setName and setId bitField0 is 3, so hasId sees 3 & 2 = 2 while
     * Playlist.hasCreatedAt sees 3 & 4 = 0.
     */
    public final PlaylistBuilder setId(long l)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        Playlist playlist = (Playlist)instance;
        playlist.bitField0 = playlist.bitField0 | 2;
        playlist.id = l;
        return this;
    }

    private PlaylistBuilder()
    {
        super(Playlist.DEFAULT_INSTANCE);
    }

    PlaylistBuilder(DefaultConstructorMarker syntheticconstructortag)
    {
        super(Playlist.DEFAULT_INSTANCE);
    }
}
