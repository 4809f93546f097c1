package app.di;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public final class ContentBlockingSettings extends SettingsStore<ContentBlockingSettings.Setting> {

    public static final class AllowedCategories {
        Map<String, Boolean> categories = new HashMap<>();
    }

    public ContentBlockingSettings(Context context) {
        super(context, "", defaults(context));
    }

    private static Map<Setting, Object> defaults(Context context) {

        Map<Setting, Object> result = new HashMap<>();
        result.put(Setting.CONTENT_BLOCKING_ENABLED, false);
        result.put(Setting.UNSAFE_SITES_BLOCKED, 0l);
        result.put(Setting.SAFE_SEARCH_ENABLED, false);
        return result;
    }

    public Vector<String> disallowedCategories() {

        Vector<String> disallowedCategories = new Vector<>();
        AllowedCategories allowedCategories = getValue(Setting.BLOCKING_CATEGORIES, AllowedCategories.class);
        if (allowedCategories != null && allowedCategories.categories != null) {
            for (Map.Entry<String, Boolean> entry: allowedCategories.categories.entrySet()) {
                if (!entry.getValue()) {
                    disallowedCategories.add(entry.getKey());
                }
            }
        }

        return disallowedCategories;
    }


    public enum Setting implements Identifiable {

        /**
         * Whether Content Blocking is turned on or off. The corresponding value is a boolean.
         */
        CONTENT_BLOCKING_ENABLED(0),

        /**
         * Stores the pairs key=value, where key is a String representing a category name
         * and value indicates whether to block that category (false) or allow it (true).
         * The corresponding value is a AllowedCategories instance.
         */
        BLOCKING_CATEGORIES(1),

        PROVISIONED(2),

        /**
         * Whether unsafe sites are blocked. The default value is a long.
         */
        UNSAFE_SITES_BLOCKED(3),

        /**
         * Whether Safe Search is enabled.
         */
        SAFE_SEARCH_ENABLED(4);

        private final int id;

        Setting(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }
    }
}
