/*
 * Collects Playlist entries into one batch that covers a single hour bucket. tryAdd refuses an
 * entry from a different hour than the first one, or one that would push the total duration to
 * TaskState.maxDuration. It returns true while more entries fit.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

final class EventRateLimiter {
    List events;
    EventWindow window;
    long accumulated;
    List timestamps;
    final MeasurementHelper measurement;

    private static final long toHours(final Playlist playlist) {
        // Integer division floors to whole hours: 7,300,000 ms gives 7300 s, then 121 min, then
        // hour 2.
        return playlist.getTimestampMillis() / 1000L / 60L / 60L;
    }

    public final boolean tryAdd(final long n, final Playlist list) {
        Preconditions.checkNotNull(list);
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        if (this.events.size() > 0 && toHours((Playlist)this.events.get(0)) != toHours(list)) {
            return false;
        }
        final long accumulated = this.accumulated + list.getDurationMillis();
        this.measurement.ensureActive();
        // A zero or negative maxDuration clamps to 0, so any non-negative total is refused.
        if (accumulated >= Math.max(0, TaskState.maxDuration.get(null).intValue())) {
            return false;
        }
        this.accumulated = accumulated;
        this.events.add(list);
        this.timestamps.add(n);
        final int size = this.events.size();
        this.measurement.ensureActive();
        // The entry is already added, yet false signals a full batch once the count reaches
        // maxCount, which is clamped to at least 1.
        return size < Math.max(1, TaskState.maxCount.get(null));
    }

    EventRateLimiter(final MeasurementHelper measurement, final Holder3 holder3) {
        this.measurement = measurement;
    }
}
