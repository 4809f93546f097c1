package app.di;

import java.util.Comparator;

/**
 * Reverse nulls-last date comparator.
 */
public final class ItemComparator<T> implements Comparator<AutofillEntry.Item> {
    @Override
    public final int compare(AutofillEntry.Item o1, AutofillEntry.Item o2) {
        var d1 = o1.date;
        var d2 = o2.date;
        if (d1 == d2) {
            return 0;
        }
        if (d1 == null) {
            return 1; // Null is always last
        }
        if (d2 == null) {
            return -1; // Null is always last
        }
        return d2.compareTo(d1);
    }
}
