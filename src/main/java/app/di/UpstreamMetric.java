/*
 * Value types for the metric event: a Counter carries a named value over a start and end period,
 * and a Gauge carries a named map of values stamped with its creation time. Each toJson builds a
 * fresh JSONObject, which sendMetrics places in its counter or gauge array.
 */
package app.di;

import android.util.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpstreamMetric {

    public static final class Counter {
        private double value;
        private String name;
        private long periodStart;
        private long periodEnd;

        public Counter(String name, double value, long periodStart, long periodEnd) {
            this.name = name;
            this.value = value;
            this.periodStart = periodStart;
            this.periodEnd = periodEnd;
        }

        /**
         * Keys are written in order and an error stops at that key. For example, org.json rejects
         * a NaN or infinite double, so a counter with value NaN returns an object that holds only
         * "name".
         */
        public final JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("name", this.name);
                json.put("value", this.value);
                json.put("period_start", this.periodStart);
                json.put("period_end", this.periodEnd);
            } catch (JSONException exc) {
                Logger4.error("Upstream.UpstreamMetric.Counter", exc.toString());
                Logger4.error("Upstream.UpstreamMetric.Counter", Log.getStackTraceString(exc));
            }
            return json;
        }
    }

    public static final class Gauge {
        private final JSONObject value;
        private final long timestamp;
        private final String name;

        /**
         * The timestamp is taken when the gauge is built, not when it is serialized, so a gauge
         * sent later still reports its build time.
         */
        public Gauge(String name, Map value) {
            this(name, value, System.currentTimeMillis());
        }

        private Gauge(String name, Map value, long timestamp) {
            this.name = name;
            // The map is turned into a JSONObject once here, and toJson nests that object under
            // "value".
            this.value = new JSONObject(value);
            this.timestamp = timestamp;
        }

        public final JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("name", this.name);
                json.put("value", this.value);
                json.put("timestamp", this.timestamp);
            } catch (JSONException exc) {
                Logger4.error("Upstream.UpstreamMetric.Gauge", exc.toString());
                Logger4.error("Upstream.UpstreamMetric.Gauge", Log.getStackTraceString(exc));
            }
            return json;
        }
    }
}
