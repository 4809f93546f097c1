/*
 * Compose layout step that measures its content with the incoming constraints, reports a box padPx
 * smaller than that measurement in each axis, and places the content shifted up and left by half
 * the pad so it overhangs the box equally on every side. padPx is twice the base spacing, taken as
 * dp and rounded to whole pixels. In ComposeDefaults this step wraps PaddedLayoutPolicy, which
 * adds the same pad back.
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

final class CenteredLayoutPolicy extends Lambda implements Function3 {

    public static final CenteredLayoutPolicy INSTANCE = new CenteredLayoutPolicy();

    @Override
    public Object invoke(Object scopeObj, Object measurableObj, Object constraintObj) {
        MeasureScope scope = (MeasureScope) scopeObj;
        Measurable measurable = (Measurable) measurableObj;
        Constraints constraintBox = (Constraints) constraintObj;
        long constraint = constraintBox.packedValue;

        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");

        final Placeable placeable = ComposeJava.measure(measurable, constraint);

        // The base spacing is doubled before the dp to pixel conversion, so a base spacing of 4
        // gives 8 dp, or 16 px at density 2.
        final int padPx = ComposeJava.roundToPx(scope, DpKt.getDp(2.0f * SpacingDefaults.baseSpacing()));

        // Uses the measured size, not the constrained size: a child measured 100 px wide with
        // padPx 16 yields an 84 px wide box.
        return scope.layout(
                placeable.getMeasuredWidth() - padPx,
                placeable.getMeasuredHeight() - padPx,
                MapsKt.emptyMap(),
                new Function1() {
                    @Override
                    public Object invoke(Object layoutObj) {
                        Placeable.PlacementScope layout = (Placeable.PlacementScope) layoutObj;
                        Intrinsics.checkNotNullParameter(layout, "$this$layout");
                        // The second term is zero when the constrained and measured widths match.
                        // With padPx 16 xOffset is -8, and Java division truncates toward zero, so
                        // padPx 7 gives -3.
                        int xOffset = -padPx / 2 - (placeable.width - placeable.getMeasuredWidth()) / 2;
                        int yOffset = -padPx / 2 - (placeable.height - placeable.getMeasuredHeight()) / 2;
                        Placeable.PlacementScope.placeWithDefaults(placeable, xOffset, yOffset, null, 12, null);
                        return Unit.INSTANCE;
                    }
                });
    }

    CenteredLayoutPolicy() { super(3); }
}
