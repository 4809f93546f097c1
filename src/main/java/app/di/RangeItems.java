/*
 * Builds one spec per component of an Accumulator, each an R.f made from the two floats and that
 * component's value, and serves them by index. The list is filled once in the constructor, and
 * get(i) returns the entry for component i.
 */
package app.di;

import androidx.appcompat.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RangeItems implements AnimationSpecs.Provider {
    private final List items;

    RangeItems(Accumulator vector, float f, float f2) {
        int size = vector.getSize();
        IndexRange range;
        if (size <= Integer.MIN_VALUE) {
            IndexRange.Companion companion = IndexRange.Companion;
            range = IndexRange.empty();
        } else {
            // Indices run from 0 to size - 1, so a size of 3 gives the range 0..2 and three
            // entries.
            range = new IndexRange(0, --size);
        }
        Iterable<Integer> stepwise = (Iterable<Integer>) range;
        Intrinsics.checkNotNullParameter(stepwise, "<this>");
        // The capacity is the collection size when the range is a Collection and 10 otherwise; it
        // only presizes the list.
        int capacity = stepwise instanceof Collection ? ((Collection) stepwise).size() : 10;
        ArrayList arrayList = new ArrayList(capacity);
        Iterator<Integer> it = stepwise.iterator();
        while (it.hasNext()) {
            int index = ((IndexIterator) it).nextInt();
            arrayList.add(new R.f(f, f2, vector.get(index)));
        }
        this.items = arrayList;
    }

    @Override
    public final FloatAnimationSpec get(int i) {
        // i must be below the Accumulator size given at construction, or List.get throws
        // IndexOutOfBoundsException.
        return (FloatAnimationSpec) this.items.get(i);
    }
}
