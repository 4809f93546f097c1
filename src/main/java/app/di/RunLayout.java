/*
 * Holds one run of measured items along a main axis. The constructor derives the run's cross-axis
 * extent, and placeAll walks the items in order, turning accumulated main-axis sizes into offsets,
 * mirrored for right-to-left, and handing them to each item's place. withSizeAnimation is a
 * separate helper that attaches a spring-driven size animation to a modifier.
 */
package app.di;

import java.util.ArrayList;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.AnimationSpecKt;

public final class RunLayout {
    public int start;
    public int totalSize;
    public int maxSize;
    private List<SizeValue> itemSizes;
    public MeasuredItem[] items;
    private int mainAxisSize;
    private boolean vertical;
    private int crossAxisSpacing;
    private ReadingDirection direction;
    private int mainAxisSpacing;

    public RunLayout(int i, MeasuredItem[] items, List<SizeValue> sizes, boolean z, int i2, ReadingDirection direction, int i3, int mainAxisSpacing) {
        this.start = i;
        this.items = items;
        this.itemSizes = sizes;
        this.vertical = z;
        this.mainAxisSize = i2;
        this.direction = direction;
        this.crossAxisSpacing = i3;
        this.mainAxisSpacing = mainAxisSpacing;
        int i4 = 0;
        // With items of cross size 10, 25 and 18 and crossAxisSpacing 4, maxSize is 25 and
        // totalSize is 29; an empty array gives 0 and 4.
        for (MeasuredItem item : items) {
            i4 = Math.max(i4, item.crossSize);
        }
        this.maxSize = i4;
        this.totalSize = this.maxSize + this.crossAxisSpacing;
    }

    public final List<PlacedItem> placeAll(int i, int i2, int i3) {
        int f;
        boolean z = this.vertical;
        List<PlacedItem> placedItems = new ArrayList(this.items.length);
        int i5 = 0;
        int i6 = 0;
        for (int i7 = 0; i7 < this.items.length; i7++) {
            MeasuredItem item = this.items[i7];
            // itemSizes must hold an entry for every item index, or get throws.
            int intValue = (int) this.itemSizes.get(i7).value;
            // In right-to-left layouts items are laid out from the far end.
            if (this.direction == ReadingDirection.Rtl) {
                // With mainAxisSize 100 and sizes 30 then 20, the offsets are 70 and 50 instead of
                // 0 and 30.
                f = (this.mainAxisSize - i5) - intValue;
            } else {
                f = i5;
            }
            int i8;
            int i9;
            // When vertical is true, start goes in the first coordinate slot passed to place and
            // the main-axis offset in the second; otherwise the two swap.
            if (z) {
                i8 = this.start;
            } else {
                i8 = f;
            }
            if (z) {
                i9 = f;
            } else {
                i9 = this.start;
            }
            PlacedItem placed = item.place(i, i6, i2, i3, i8, i9, this.maxSize);
            // This running total uses each item's own mainSize plus spacing, and it is kept apart
            // from the offset built from itemSizes.
            i6 += item.mainSize + this.mainAxisSpacing;
            i5 += intValue;
            placedItems.add(placed);
        }
        return placedItems;
    }

    public static Modifier withSizeAnimation(Modifier modifier) {
        // Critically damped spring with damping ratio 1 and stiffness 1500.
        ValueHolder animationSpec = (ValueHolder) AnimationSpecKt.spring(1.0F, 1500.0F, null);
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
        return ComposedModifiers.composed(modifier, InspectorSupport.isEnabled() ? (Function1) new AnimationSpecSetter(animationSpec, null) : InspectorSupport.noInspector(), (Function3) new AnimatedModifierFactory(null, animationSpec));
    }

    public RunLayout() {
    }
}
