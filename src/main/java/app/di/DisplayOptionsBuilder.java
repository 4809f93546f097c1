/*
 * Builds DisplayOptions messages by writing straight into the inherited instance, raising the
 * matching presence bit in bitField0 and returning this so calls can chain. Every setter first
 * checks isBuilt: once build has handed out the instance, copyOnWrite swaps in a fresh copy so the
 * message already returned stays unchanged. setStart takes an AudienceBuilder and stores the
 * message it builds.
 */
package app.di;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DisplayOptionsBuilder extends GeneratedMessageLite.Builder
{

    public final DisplayOptionsBuilder setCount(int i)
    {
        // Copy before writing; without this a setter called after build would change the message
        // that build already returned.
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        DisplayOptions displayoptions = (DisplayOptions)instance;
        displayoptions.bitField0 = displayoptions.bitField0 | 1;
        displayoptions.count = i;
        return this;
    }

    public final DisplayOptionsBuilder setEnd(AudienceFilter audiencefilter)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        DisplayOptions displayoptions = (DisplayOptions)instance;
        // The filter is stored as passed; DisplayOptions.getEnd maps a null field to the default
        // instance.
        displayoptions.end = audiencefilter;
        displayoptions.bitField0 = displayoptions.bitField0 | 4;
        return this;
    }

    public final DisplayOptionsBuilder setStart(AudienceBuilder audiencebuilder)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        // A null build result ends the call with NullPointerException before start or bit 2
        // changes, though the copy-on-write step above has already run.
        AudienceFilter audiencefilter = (AudienceFilter)audiencebuilder.build();
        if (audiencefilter == null)
        {
            throw new NullPointerException();
        } else
        {
            DisplayOptions displayoptions = (DisplayOptions)instance;
            displayoptions.bitField0 = displayoptions.bitField0 | 2;
            displayoptions.start = audiencefilter;
            return this;
        }
    }

    public final DisplayOptionsBuilder setInclusive(boolean flag)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        DisplayOptions displayoptions = (DisplayOptions)instance;
        displayoptions.bitField0 = displayoptions.bitField0 | 8;
        displayoptions.inclusive = flag;
        return this;
    }

    private DisplayOptionsBuilder()
    {
        super(DisplayOptions.DEFAULT_INSTANCE);
    }

    /**
     * Reached through DisplayOptions.dynamicMethod case 4; like the private constructor it starts
     * from the shared default instance.
     */
    DisplayOptionsBuilder(DefaultConstructorMarker syntheticconstructortag)
    {
        super(DisplayOptions.DEFAULT_INSTANCE);
    }
}
