/*
 * Settings store for clock state keyed by ClockKey, seeded with a single default, the NTP on/off
 * flag from the constructor argument. createDefaults runs inside the super() argument, so a null
 * context throws there before SettingsStore is constructed.
 */
package app.di;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ClockSettings extends SettingsStore<ClockSettings.ClockKey> {

    /**
     * getId returns the constructor value, not the ordinal, so reordering the constants leaves
     * each id unchanged.
     */
    public enum ClockKey implements Identifiable {
        CURRENT_SYSTEM_TIME_OFFSET_TO_REAL_TIME(0),
        USE_NTP_CLOCK(1);

        private final int id;

        ClockKey(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }
    }

    private static Marker marker = new Marker((byte) 0);

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    private static Map<ClockKey, Object> createDefaults(Context context, boolean useNtpClock) {
        Intrinsics.checkNotNullParameter(context, "context");
        HashMap hashMap = new HashMap();
        // No entry is put for the offset key, so only USE_NTP_CLOCK has a default here.
        hashMap.put(ClockKey.USE_NTP_CLOCK, useNtpClock);
        return hashMap;
    }

    public ClockSettings(Context context, boolean useNtpClock) {
        super(context, "", createDefaults(context, useNtpClock));
    }
}
