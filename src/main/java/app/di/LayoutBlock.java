/*
 * Placement step of a custom layout: it places the captured Placeable at fixed offsets read from
 * RenderConfig, and OverflowMeasureBlock creates one on each measure pass after measuring its
 * child.
 */
package app.di;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class LayoutBlock extends Lambda implements Function1 {
    private Placeable placeable;

    @Override
    public final Object invoke(Object scope) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
        Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        Placeable placeable = this.placeable;
        // The offsets do not depend on the placeable's measured size.
        int placeX = RenderConfig.getPlaceX();
        Placeable.PlacementScope.place(placeable, placeX, RenderConfig.getPlaceY(), null);
        return Unit.INSTANCE;
    }

    LayoutBlock(Placeable placeable) {
        super(1);
        this.placeable = placeable;
    }
}
