/*
 * Declares three attribution setting keys with fixed integer ids and registers their defaults with
 * SettingsStore under a constant store identifier. The defaults are an empty referrer,
 * CODE_GENERATED_ONCE false and IS_ATTRIBUTION_ID_ENABLED true.
 */
package app.di;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Manage attribution data
 */
public final class AttributionSettings extends SettingsStore<AttributionSettings.AttributionSettingKey> {

    public enum AttributionSettingKey implements Identifiable {

        REFERRER(0),
        CODE_GENERATED_ONCE(1),
        IS_ATTRIBUTION_ID_ENABLED(2);

        /**
         * Set explicitly per constant, so the id does not change if the constants are reordered.
         */
        private final int id;

        AttributionSettingKey(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }

    }

    public AttributionSettings(Context context) {
        // The defaults map is built by a static method because nothing can run before the super
        // call.
        super(context, "c49bdde5-dfef-46fe-acfb-d07f81af4a46", defaults(context));
    }

    private static Map<AttributionSettingKey, Object> defaults(Context context) {
        // Throws if context is null, even though the defaults themselves do not use it.
        Intrinsics.checkNotNullParameter(context, "context");
        Map<AttributionSettingKey, Object> defaults = new HashMap<>();
        defaults.put(AttributionSettingKey.REFERRER, "");
        defaults.put(AttributionSettingKey.CODE_GENERATED_ONCE, false);
        defaults.put(AttributionSettingKey.IS_ATTRIBUTION_ID_ENABLED, true);
        return defaults;
    }

}
