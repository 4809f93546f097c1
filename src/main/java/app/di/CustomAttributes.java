package app.di;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CustomAttributes {
    private Map<String, String> attributes;
    private int maxEntries;
    private int maxLength;

    private CustomAttributes() {}

    public CustomAttributes(int maxLength) {
        attributes = new HashMap<>();
        maxEntries = 64;
        this.maxLength = maxLength;
    }

    public final Map<String, String> getAttributes() {
        Map<String, String> map;
        synchronized (this) {
            map = Collections.unmodifiableMap(new HashMap<>(attributes));
        }
        return map;
    }

    // Keys and values are trimmed and cut to maxLength; new keys beyond 64 entries are dropped.
    public final void putAttributes(Map<String, String> map) {
        synchronized (this) {
            int dropped = 0;
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                if (key == null) {
                    throw new IllegalArgumentException("Custom attribute key must not be null.");
                }
                int keyLimit = maxLength;
                if (key != null) {
                    key = key.trim();
                    if (key.length() > keyLimit) {
                        key = key.substring(0, keyLimit);
                    }
                }
                if (attributes.size() >= 64 && !attributes.containsKey(key)) {
                    dropped++;
                    continue;
                }
                String value = entry.getValue();
                Map<String, String> target = attributes;
                if (value == null) {
                    value = "";
                } else {
                    int valueLimit = maxLength;
                    if (value != null) {
                        value = value.trim();
                        if (value.length() > valueLimit) {
                            value = value.substring(0, valueLimit);
                        }
                    }
                }
                target.put(key, value);
            }
            if (dropped > 0) {
                AttributeWarnings.warnDropped();
            }
        }
    }
}
