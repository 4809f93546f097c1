/*
 * Enumerates app policies with integer codes and keeps a static HashMap from code to constant,
 * filled when the class loads.
 */
package app.di;

import java.util.HashMap;

public enum AppPolicy {

    BasedOnCategory(-1),
    BlockAlways(0),
    AllowAlways(1),
    AllowWithTimeLimits(2);

    private static final HashMap<Integer, AppPolicy> byValue = new HashMap<>();

    static {
        for (AppPolicy policy : AppPolicy.values()) {
            byValue.put(policy.value, policy);
        }
    }

    public final int value;
    public static final AppPolicy.Marker marker = new AppPolicy.Marker((byte) 0);

    private AppPolicy(int value) {
        this.value = value;
    }

    /**
     * Returns the shared map itself, raw-typed; get(0) gives BlockAlways and an absent code such
     * as 5 gives null.
     */
    public static final HashMap getByValue() {
        return byValue;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
