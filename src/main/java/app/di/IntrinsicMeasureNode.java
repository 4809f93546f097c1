package app.di;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.internal.Intrinsics;

/**
 * The four intrinsic size queries pass unchanged to the measurable, so this modifier adds nothing
 * to intrinsic sizes. The methods are final, so subclasses cannot change that.
 */
public abstract class IntrinsicMeasureNode implements IntrinsicMeasureModifier {

    @Override
    public final int minIntrinsicWidth(MeasureScope measureScope, Measurable measurable, int i) {
        // "<this>" is the receiver name used in the null-check message. measureScope is checked
        // but plays no part in the result.
        Intrinsics.checkNotNullParameter(measureScope, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return measurable.minIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope measureScope, Measurable measurable, int i) {
        Intrinsics.checkNotNullParameter(measureScope, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope measureScope, Measurable measurable, int i) {
        Intrinsics.checkNotNullParameter(measureScope, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope measureScope, Measurable measurable, int i) {
        Intrinsics.checkNotNullParameter(measureScope, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return measurable.maxIntrinsicHeight(i);
    }
}
