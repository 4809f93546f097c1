/*
 * Fills in Label messages through chained setters, each copying the instance first if build
 * already returned it, then writing the field together with its presence bit.
 */
package app.di;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LabelBuilder extends GeneratedMessageLite.Builder
{

    public final LabelBuilder setWeight(long l)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        Label label = (Label)instance;
        // Bit 2 is set even for a weight of 0, so an explicit zero still counts as present.
        label.bitField0 = label.bitField0 | 2;
        label.weight = l;
        return this;
    }

    public final LabelBuilder setText(String s)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        // A null text is rejected before the field or bit 1 changes.
        if (s == null)
        {
            throw new NullPointerException();
        } else
        {
            Label label = (Label)instance;
            label.bitField0 = label.bitField0 | 1;
            label.text = s;
            return this;
        }
    }

    private LabelBuilder()
    {
        super(Label.DEFAULT_INSTANCE);
    }

    LabelBuilder(DefaultConstructorMarker syntheticconstructortag)
    {
        super(Label.DEFAULT_INSTANCE);
    }
}
