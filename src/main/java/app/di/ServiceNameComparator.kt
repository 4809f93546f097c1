/*
 * Orders entries by service name ignoring case, with null names first.
 */
package app.di

class ServiceNameComparator : Comparator<AutofillEntry> {
    override fun compare(o1: AutofillEntry, o2: AutofillEntry): Int {
        val a = o1.data.service?.lowercase()
        val b = o2.data.service?.lowercase()
        // The identity check covers two null names. Equal non-null names fall through to
        // compareTo, which returns 0.
        return if (a === b) 0
        else if (a == null) -1
        else if (b == null) 1
        else a.compareTo(b)
    }
}
