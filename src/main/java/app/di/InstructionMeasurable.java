package app.di;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Intrinsics;

/** Compose ui copy (LayoutModifier's DefaultIntrinsicMeasurable), moved out of HuaweiUltraPowerPresenter, where the shrinker nested it; Java can't implement Measurable (its measure-BRTryo0 name). */
public class InstructionMeasurable implements Measurable {

    private Measurable measurable;
    private IntrinsicMinMax minMax;
    private IntrinsicWidthHeight widthHeight;

    public InstructionMeasurable(Measurable measurable, IntrinsicMinMax minMax, IntrinsicWidthHeight widthHeight) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        Intrinsics.checkNotNullParameter(minMax, "minMax");
        Intrinsics.checkNotNullParameter(widthHeight, "widthHeight");
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    @Override
    public Placeable measure(long constraints) {
        if (widthHeight == IntrinsicWidthHeight.Width) {
            int width = minMax == IntrinsicMinMax.Max ? measurable.maxIntrinsicWidth(ComposeJava.constraintsMaxHeight(constraints)) : measurable.minIntrinsicWidth(ComposeJava.constraintsMaxHeight(constraints));
            return new FixedSizeIntrinsicsPlaceable(width, ComposeJava.constraintsMaxHeight(constraints));
        }
        int height = minMax == IntrinsicMinMax.Max ? measurable.maxIntrinsicHeight(ComposeJava.constraintsMaxWidth(constraints)) : measurable.minIntrinsicHeight(ComposeJava.constraintsMaxWidth(constraints));
        return new FixedSizeIntrinsicsPlaceable(ComposeJava.constraintsMaxWidth(constraints), height);
    }

    @Override
    public Object getParentData() {
        return measurable.getParentData();
    }
    @Override
    public int maxIntrinsicHeight(int w) {
        return measurable.maxIntrinsicHeight(w);
    }
    @Override
    public int maxIntrinsicWidth(int h) {
        return measurable.maxIntrinsicWidth(h);
    }
    @Override
    public int minIntrinsicHeight(int w) {
        return measurable.minIntrinsicHeight(w);
    }
    @Override
    public int minIntrinsicWidth(int h) {
        return measurable.minIntrinsicWidth(h);
    }
    public InstructionMeasurable() {

    }
    public static DateFormat createDateFormat(int dateStyle, int timeStyle) {
        String dateFormat = "";
        String timeFormatP1;
        String timeFormat = "";
        switch (dateStyle) {
            case 0: // FULL
                dateFormat = "EEEE, MMMM d, yyyy";
                break;
            case 1: // LONG
                break;
            case 2: // MEDIUM
                dateFormat = "MMM d, yyyy";
                break;
            case 3: // SHORT
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        dateFormat += " ";
        switch (timeStyle) {
            case 0: // FULL
            case 1: // LONG
            case 2: // MEDIUM
            case 3: // SHORT
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }
        timeFormatP1 = timeFormat + "";
        String pattern = dateFormat + timeFormatP1;
        return new SimpleDateFormat(pattern, Locale.US);
    }
}
