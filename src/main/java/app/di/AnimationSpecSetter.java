/*
 * Inspector callback that records the animation spec and the finished listener as two named
 * properties, in that order, on the InspectorData it receives, then returns Unit.
 * RunLayout.withSizeAnimation installs it only when InspectorSupport is enabled.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AnimationSpecSetter extends Lambda implements Function1 {
    final ValueHolder animationSpec;
    final Function2 finishedListener;

    public AnimationSpecSetter(ValueHolder animationSpec, Function2 finishedListener) {
        super(1);
        this.animationSpec = animationSpec;
        this.finishedListener = finishedListener;
    }

    @Override
    public final Object invoke(Object obj) {
        InspectorData inspectorData = (InspectorData) obj;
        // A null InspectorData fails here, before any property is added.
        Intrinsics.checkNotNullParameter(inspectorData, "");
        Intrinsics.checkNotNullParameter("animationSpec", "name");
        inspectorData.properties.items.add(new NamedValue("animationSpec", this.animationSpec));
        Intrinsics.checkNotNullParameter("finishedListener", "name");
        inspectorData.properties.items.add(new NamedValue("finishedListener", this.finishedListener));
        return Unit.INSTANCE;
    }
}
