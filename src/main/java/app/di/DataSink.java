package app.di;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the common data (application info, consent, network, identity) that the upload queue
 * merges into every event.
 */
interface DataSink {
    void mergeData(JSONObject values) throws JSONException;

    void putData(String key, JSONObject value) throws JSONException;
}
