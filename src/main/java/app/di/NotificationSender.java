/*
 * Declares notification operations and nests a singleton marker and a counter map that persists
 * per-id counts as JSON. CounterMap keeps counts in a SparseArray keyed by int id. increment and
 * merge add to it, fromJson replaces it, and toJson writes it back with ids as string keys.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;

import android.app.Notification;
import android.app.PendingIntent;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface NotificationSender extends Refreshable {
    /**
     * The private constructor and single static instance make INSTANCE the only object of this
     * type.
     */
    final class Sentinel {
        static final Sentinel INSTANCE;

        static {
            INSTANCE = new Sentinel();
        }

        private Sentinel() {
        }
    }

    public static final class CounterMap {
        private SparseArray<Long> counts;

        public CounterMap() {
            super();
            this.counts = new SparseArray();
        }

        /**
         * Clears the existing counts first, so the result holds only the entries read from
         * jsonObject. A key that is not an int is dropped by the catch while the other entries
         * still load; for example {"5":2,"x":1} leaves just 5 mapped to 2.
         */
        public final void fromJson(final JSONObject jsonObject) {
            this.counts.clear();
            final Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                try {
                    final String s = keys.next();
                    final long long1 = jsonObject.getLong(s);
                    this.counts.put(Integer.parseInt(s), long1);
                }
                // malformed entries are skipped
                catch (Exception ex) {}
            }
        }

        /**
         * Adds one per occurrence, so an id listed twice gains 2, and an id not yet present starts
         * from 0.
         */
        public final void increment(final List<Integer> list) {
            final Iterator<Integer> iterator = list.iterator();
            while (iterator.hasNext()) {
                final int intValue = iterator.next();
                // ids of -1 are not counted
                if (intValue != -1) {
                    this.counts.put(intValue, this.counts.get(intValue, 0L) + 1L);
                }
            }
        }

        /**
         * Adds each of counterMap's counts onto this map's, starting absent keys at 0. For
         * example, this {1:2} merged with {1:3,4:1} gives {1:5,4:1}. counterMap itself is not
         * modified.
         */
        public final void merge(final CounterMap counterMap) {
            for (int size = counterMap.counts.size(), i = 0; i < size; ++i) {
                final int key = (int) counterMap.counts.keyAt(i);
                this.counts.put(key, counterMap.counts.valueAt(i) + this.counts.get(key, 0L));
            }
        }

        /**
         * Writes entries in the SparseArray's ascending key order, with int keys as strings and
         * long values, the same shape fromJson reads.
         */
        public final JSONObject toJson() throws JSONException {
            final JSONObject jsonObject = new JSONObject();
            for (int size = this.counts.size(), i = 0; i < size; ++i) {
                jsonObject.put(String.valueOf(this.counts.keyAt(i)), (Object) this.counts.valueAt(i));
            }
            return jsonObject;
        }
    }

    boolean isActive();

    ChannelInfo getChannel();

    void show(final int n, final PendingIntent pendingIntent, final long n2, final Object... p3);

    boolean schedule(final PendingIntent p0, final int p1, final Object... p2);

    void cancel(final ForegroundLocation p0);

    void cancel(final Observer<Result<Payload.Item>> p0);

    int getId(final String p0);

    void cancel();

    void show(final int p0, final String p1);

    boolean post(final int p0, final PendingIntent p1, final Object... p2);

    Notification buildNotification();
}
