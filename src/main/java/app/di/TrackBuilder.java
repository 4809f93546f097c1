/*
 * Builds Track messages through chained setters and clearers that edit the inherited instance
 * directly. Each method first performs the isBuilt check so a message already returned by build is
 * copied, not changed. Setters raise a field's presence bit; clearers lower it with a mask and
 * restore the field's default value, so a cleared field reads as unset. Tags are appended one at a
 * time from a TrackBuilder or in bulk, each time after ensureTagsMutable.
 */
package app.di;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrackBuilder extends GeneratedMessageLite.Builder
{

    public final TrackBuilder clearArtist()
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        Track track = (Track)instance;
        // -3 is ~2, so the mask lowers only the artist bit: 0x07 becomes 0x05.
        track.bitField0 = track.bitField0 & -3;
        track = (Track)instance;
        // Restores the default instance's artist so getArtist matches a field that was never set.
        track.artist = Track.DEFAULT_INSTANCE.artist;
        return this;
    }

    public final TrackBuilder setDuration(long l)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        Track track = (Track)instance;
        // Bit 4 is raised even for a duration of 0, so hasDuration tells an explicit zero from a
        // cleared field.
        track.bitField0 = track.bitField0 | 4;
        track.duration = l;
        return this;
    }

    public final TrackBuilder setTitle(String s)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        // A null title is rejected before the title or bit 1 changes.
        if (s == null)
        {
            throw new NullPointerException();
        } else
        {
            Track track = (Track)instance;
            track.bitField0 = track.bitField0 | 1;
            track.title = s;
            return this;
        }
    }

    public final TrackBuilder clearDuration()
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        Track track = (Track)instance;
        // -5 is ~4, lowering only the duration bit (0x07 becomes 0x03) before the value is reset
        // to 0.
        track.bitField0 = track.bitField0 & -5;
        ((Track)instance).duration = 0L;
        return this;
    }

    public final TrackBuilder clearTags()
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        ((Track)instance).tags = GeneratedMessageLite.emptyProtobufList();
        return this;
    }

    public final TrackBuilder setScore(double d)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        Track track = (Track)instance;
        // Sets 0x10 even for 0.0, so an explicit zero score still reports hasScore.
        track.bitField0 = track.bitField0 | 0x10;
        track.score = d;
        return this;
    }

    public final TrackBuilder clearScore()
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        Track track = (Track)instance;
        // -17 is ~0x10, lowering only the score bit: 0x1F becomes 0x0F.
        track.bitField0 = track.bitField0 & -17;
        ((Track)instance).score = 0.0D;
        return this;
    }

    public final TrackBuilder addAllTags(Iterable iterable)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        ((Track)instance).ensureTagsMutable();
        // Appends after the existing tags in iteration order; AbstractMessageLite.Builder.addAll
        // rejects null elements with a NullPointerException.
        AbstractMessageLite.Builder.addAll(iterable, ((Track)instance).tags);
        return this;
    }

    public final TrackBuilder addTags(TrackBuilder trackbuilder)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        // The nested builder is built now, so edits made to it afterwards do not reach this tag; a
        // null result is rejected before the list is copied.
        Track track = (Track)trackbuilder.build();
        if (track == null)
        {
            throw new NullPointerException();
        } else
        {
            ((Track)instance).ensureTagsMutable();
            ((Track)instance).tags.add(track);
            return this;
        }
    }

    public final TrackBuilder setArtist(String s)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        if (s == null)
        {
            // A null artist is rejected before the artist or bit 2 changes.
            throw new NullPointerException();
        } else
        {
            Track track = (Track)instance;
            track.bitField0 = track.bitField0 | 2;
            track.artist = s;
            return this;
        }
    }

    /**
     * Reads the current instance, so the count includes tags added by this builder so far.
     */
    public final int getTagsCount()
    {
        return ((Track)instance).getTagsCount();
    }

    private TrackBuilder()
    {
        super(Track.DEFAULT_INSTANCE);
    }

    TrackBuilder(DefaultConstructorMarker syntheticconstructortag)
    {
        super(Track.DEFAULT_INSTANCE);
    }
}
