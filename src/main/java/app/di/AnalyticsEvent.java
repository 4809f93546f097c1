package app.di;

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
    }
}
