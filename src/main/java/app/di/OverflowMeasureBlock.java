/*
 * Single-child measure block in the form Modifier.layout uses. It checks whether the child's
 * widest natural width would exceed the incoming maximum, records the result in a shared
 * MutableState that other code can read, then measures the child with the unchanged constraints
 * and reports its size. LayoutBlock handles the placement.
 */
package app.di;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

// Sets the state once the content's intrinsic width exceeds the maximum width.
final class OverflowMeasureBlock extends Lambda implements Function3 {
    private MutableState<Boolean> isVisible;

    @Override
    public final Object invoke(Object scope, Object measurableArg, Object constraintsArg) {
        MeasureScope measureScope = (MeasureScope) scope;
        Measurable measurable = (Measurable) measurableArg;
        long constraints = ComposeJava.constraintsValue(constraintsArg);
        Intrinsics.checkNotNullParameter(measureScope, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // Intrinsic width is queried at the minimum height. For example, 420 against a maximum of
        // 360 writes the state. With an unbounded maximum width the test never passes, and this
        // block never resets the state.
        if (measurable.maxIntrinsicWidth(ComposeJava.constraintsMinHeight(constraints)) > ComposeJava.constraintsMaxWidth(constraints)) {
            MutableState<Boolean> mutableState = this.isVisible;
            mutableState.setValue(RenderConfig.getShowCross());
        }
        Placeable placeable = ComposeJava.measure(measurable, constraints);
        return measureScope.layout(placeable.getWidth(), placeable.getHeight(), MapsKt.emptyMap(),
                (Function1) new LayoutBlock(placeable));
    }

    OverflowMeasureBlock(MutableState<Boolean> mutableState) {
        super(3);
        this.isVisible = mutableState;
    }
}
