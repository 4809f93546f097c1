package app.di;

import org.json.JSONException;
import org.json.JSONObject;

/** Analytics events queued for upload. */
public final class AnalyticsEvent {

    private AnalyticsEvent() {
    }

    /** One queued event: its JSON body as it is sent. */
    public static final class EventRecord {
        public final JSONObject json;

        public EventRecord(JSONObject json) {
            this.json = json;
        }

        /** A new event: the common data is merged in without replacing the event's own values. */
        public EventRecord(JSONObject json, JSONObject commonData) throws JSONException {
            this.json = json;
            if (commonData != null) {
                JsonMerger.merge(commonData, json, false);
            }
        }

        /** The event's own force_send flag; null when it has none and follows the consent. */
        public Boolean isPersistent() {
            JSONObject consent = this.json.optJSONObject("consent");
            if (consent == null || !consent.has("force_send")) {
                return null;
            }
            return Boolean.valueOf(consent.optBoolean("force_send"));
        }

        /** Ready to post once the application info and the consent choice are merged in. */
        public boolean isReady() {
            JSONObject consent = this.json.optJSONObject("consent");
            return this.json.has("source") && consent != null && consent.has("product_improvement");
        }
    }
}
