/*
 * Holds an event value with its origin, name, id and timestamp. The constructor rejects an empty
 * origin or id and a null value, but it does not check name.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

public final class EventRecord {
    final String origin;
    public final String name;
    public final String id;
    public final long timestamp;
    public final Object value;

    EventRecord(final String s, final String s2, final String id, final long timestamp, final Object value) {
        Preconditions.checkNotEmpty(s);
        Preconditions.checkNotEmpty(id);
        Preconditions.checkNotNull(value);
        this.origin = s;
        this.name = s2;
        this.id = id;
        this.timestamp = timestamp;
        this.value = value;
    }
}
