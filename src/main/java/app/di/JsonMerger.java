package app.di;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deep merge and comparison of JSON values for the analytics common data.
 */
final class JsonMerger {
    private JsonMerger() {
    }

    /**
     * Copies every key of source into target, descending into objects that both hold. A value
     * target already has is replaced only with overwrite. Returns whether target changed.
     */
    static boolean merge(JSONObject source, JSONObject target, boolean overwrite) throws JSONException {
        boolean changed = false;
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = source.get(key);
            Object current = target.opt(key);
            if (value instanceof JSONObject && current instanceof JSONObject) {
                changed |= merge((JSONObject) value, (JSONObject) current, overwrite);
            } else if (current == null || (overwrite && !jsonEquals(value, current))) {
                // Objects are copied so later merges into target never reach back into source.
                target.put(key, value instanceof JSONObject ? new JSONObject(value.toString()) : value);
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Compares by content: objects key by key in any order, arrays element by element, numbers by
     * value.
     */
    static boolean jsonEquals(Object a, Object b) {
        if (a == null || a == JSONObject.NULL) {
            return b == null || b == JSONObject.NULL;
        }
        if (b == null || b == JSONObject.NULL) {
            return false;
        }
        if (a instanceof JSONObject && b instanceof JSONObject) {
            JSONObject left = (JSONObject) a;
            JSONObject right = (JSONObject) b;
            if (left.length() != right.length()) {
                return false;
            }
            Iterator<String> keys = left.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!right.has(key) || !jsonEquals(left.opt(key), right.opt(key))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray left = (JSONArray) a;
            JSONArray right = (JSONArray) b;
            if (left.length() != right.length()) {
                return false;
            }
            for (int i = 0; i < left.length(); i++) {
                if (!jsonEquals(left.opt(i), right.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a.equals(b);
    }
}
