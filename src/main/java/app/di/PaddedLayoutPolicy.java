/*
 * Compose layout step that measures its content with the incoming constraints, reports a box padPx
 * larger in each axis, and places the content padPx/2 in from the top-left corner. padPx is
 * computed the same way as in CenteredLayoutPolicy, which removes the extra size this step adds.
 */
package app.di;

import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class PaddedLayoutPolicy extends Lambda implements Function3 {

    public static final PaddedLayoutPolicy INSTANCE = new PaddedLayoutPolicy();

    @Override
    public Object invoke(Object scopeObj, Object measurableObj, Object constraintObj) {
        MeasureScope scope = (MeasureScope) scopeObj;
        Measurable measurable = (Measurable) measurableObj;
        Constraints constraintBox = (Constraints) constraintObj;
        long constraint = constraintBox.packedValue;

        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");

        final Placeable placeable = ComposeJava.measure(measurable, constraint);

        final int padPx = ComposeJava.roundToPx(scope, DpKt.getDp(2.0f * SpacingDefaults.baseSpacing()));

        // Uses the constrained size, so a 100 px wide child with padPx 16 gives a 116 px wide box.
        return scope.layout(
                placeable.width + padPx,
                placeable.height + padPx,
                MapsKt.emptyMap(),
                new Function1() {
                    @Override
                    public Object invoke(Object layoutObj) {
                        Placeable.PlacementScope layout = (Placeable.PlacementScope) layoutObj;
                        Intrinsics.checkNotNullParameter(layout, "$this$layout");
                        // Integer division: padPx 7 gives an offset of 3, leaving 4 px on the
                        // right and bottom edges.
                        int offset = padPx / 2;
                        Placeable.PlacementScope.place(placeable, offset, offset, null);
                        return Unit.INSTANCE;
                    }
                });
    }

    PaddedLayoutPolicy() { super(3); }
}
