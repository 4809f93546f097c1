/*
 * MeasurePolicy that ignores its measurables and reports a width and height taken from the
 * incoming constraints through ConstraintsKt. EmptyLayoutBlock does the placement, so nothing is
 * placed. ScanSizeContent installs INSTANCE as its node's measure policy.
 */
package app.di;

import java.util.List;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.jvm.internal.Intrinsics;

final class EmptyLayoutPolicy implements MeasurePolicy {
    public static final EmptyLayoutPolicy INSTANCE = new EmptyLayoutPolicy();

    @Override
    public final MeasureResult measure(MeasureScope Layout, List<? extends Measurable> list, long constraints) {
        Intrinsics.checkNotNullParameter(Layout, "$this$Layout");
        // The children list is only null-checked and never measured.
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");
        return MeasureScope.layout(Layout, ConstraintsKt.getWidth(constraints), ConstraintsKt.getHeight(constraints), EmptyLayoutBlock.INSTANCE, null);
    }
}
