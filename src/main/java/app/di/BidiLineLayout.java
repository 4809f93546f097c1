/*
 * Places a line of measured Placeable segments along a main axis and packs the outcome into a
 * LayoutResult. The constructor stores the configuration and derives maxExtent and totalExtent
 * from the segments. layout then computes one shared position for the whole line, flipping it when
 * reversed is set or when isRtl meets Shapes.Rtl. It wraps every segment with that position into a
 * list and hands the list, together with the stored sizes, insets, margins and flags, to
 * LayoutResult.
 */
package app.di;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.material.Shapes;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Intrinsics;

public final class BidiLineLayout {

    private boolean isRtl;

    private Shapes direction;

    private Margins margins;
    private Placeable[] segments;
    private long flags;

    private boolean reversed;

    public int textStart;
    public int maxExtent;
    public int totalExtent;
    public Object tag;

    private int endInset;

    private int startInset;
    public int paddingStart;
    private int paddingEnd;

    private BidiLineLayout(int textStart, Object tag, boolean isRtl, int paddingStart, int paddingEnd, boolean reversed, Shapes direction, int startInset, int endInset, Placeable[] segments, Margins margins, long flags, byte marker) {
        this.textStart = textStart;
        this.tag = tag;
        this.isRtl = isRtl;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.reversed = reversed;
        this.direction = direction;
        this.startInset = startInset;
        this.endInset = endInset;
        this.segments = segments;
        this.margins = margins;
        this.flags = flags;
        // Heights are compared when isRtl is true and widths otherwise, so maxExtent is measured
        // on whichever axis layout treats as the main one. With an empty segments array it stays
        // 0, and totalExtent equals paddingEnd.
        int max = 0;
        for (Placeable segment : segments) {
            max = Math.max(max, this.isRtl ? segment.getHeight() : segment.getWidth());
        }
        this.maxExtent = max;
        totalExtent = maxExtent + this.paddingEnd;
    }

    public BidiLineLayout(int textStart, Object tag, boolean isRtl, int paddingStart, int paddingEnd, boolean reversed, Shapes direction, int startInset, int endInset, Placeable[] segments, Margins margins, long flags) {
        // Delegates to the private constructor, which performs all field setup and the extent
        // computation.
        this(textStart, tag, isRtl, paddingStart, paddingEnd, reversed, direction, startInset, endInset, segments, margins, flags, (byte) 0);
    }

    public final LayoutResult layout(int offset, int crossOffset, int layoutWidth, int layoutHeight, int row, int column, int lineExtent) {
        List createListBuilder = new ArrayList();
        // isRtl swaps the axes: height becomes the main size and width the cross size, and the
        // reverse holds otherwise.
        int mainSize = this.isRtl ? layoutHeight : layoutWidth;
        // When reversed, the block is anchored from the far end. For example, mainSize 100, offset
        // 10 and maxExtent 30 give mainOffset 60, so the block ends 10 short of the end.
        int mainOffset = this.reversed ? (mainSize - offset) - this.maxExtent : offset;
        int crossSize = !this.isRtl ? layoutHeight : layoutWidth;
        int adjustedCrossOffset;
        // The cross offset is mirrored only when isRtl and direction Rtl both hold. For example,
        // crossSize 200, crossOffset 20 and paddingStart 50 give 130.
        if (this.isRtl && this.direction == Shapes.Rtl) {
            adjustedCrossOffset = (crossSize - crossOffset) - this.paddingStart;
        } else {
            adjustedCrossOffset = crossOffset;
        }
        // Packs two offsets into one long, with the first value in the high 32 bits and the second
        // masked into the low 32 bits. isRtl puts the cross offset first and the main offset
        // second; otherwise the order is main then cross. Every segment receives this same packed
        // value.
        long placedPosition = this.isRtl ? Key.create((((long) adjustedCrossOffset) << 32) | (mainOffset & 4294967295L)) : Key.create((((long) mainOffset) << 32) | (adjustedCrossOffset & 4294967295L));
        int index;
        // Reversed iteration walks from the last segment to the first and inserts each one at
        // index 0. The list therefore ends up in the array's original order in both modes.
        if (this.reversed) {
            Placeable[] segments = this.segments;
            Intrinsics.checkNotNullParameter((Object) segments, "<this>");
            index = segments.length - 1;
        } else {
            index = 0;
        }
        while (this.reversed ? index >= 0 : index < this.segments.length) {
            Placeable segment = this.segments[index];
            int insertAt = this.reversed ? 0 : createListBuilder.size();
            createListBuilder.add(insertAt, new HttpRequestFactory(placedPosition, segment, this.segments[index].getParentData()));
            if (this.reversed) {
                index--;
            } else {
                index++;
            }
        }
        // Unlike placedPosition, this value packs the raw offsets, without the reverse or
        // mirroring adjustments.
        long position = this.isRtl ? Key.create((((long) crossOffset) << 32) | (offset & 4294967295L)) : Key.create((((long) offset) << 32) | (crossOffset & 4294967295L));
        int textStart = this.textStart;
        Object tag = this.tag;
        // Packs paddingStart and maxExtent in the same axis-dependent order as the positions.
        long size = this.isRtl ? Vec2Codec.create((((long) this.paddingStart) << 32) | (((long) this.maxExtent) & 4294967295L)) : Vec2Codec.create((((long) this.maxExtent) << 32) | (((long) this.paddingStart) & 4294967295L));
        // The last two extents are derived here. The first is the negated start inset, or the
        // negated end inset when reversed. The second is mainSize plus the end inset, or plus the
        // start inset when reversed.
        return new LayoutResult(position, placedPosition, textStart, tag, row, column, size, lineExtent, this.paddingEnd, -(this.reversed ? this.endInset : this.startInset), mainSize + (this.reversed ? this.startInset : this.endInset), this.isRtl, createListBuilder, this.margins, this.flags, (byte) 0);
    }

    public BidiLineLayout() {
    }
}
