/*
 * Enumerates app categories, each with a fixed integer code, and maps a code back to its constant
 * through a lookup filled once when the class loads.
 */
package app.di;

import java.util.HashMap;

public enum AppCategory {
    Unknown(0),
    Games(1),
    Tools(2),
    Adult(3);

    private static final LookupMap<AppCategory> byValue = new LookupMap<>();
    static {
        new HashMap<String, AppCategory>() {
            {
                put("Unknown", AppCategory.Unknown);
                put("Games", AppCategory.Games);
                put("Tools", AppCategory.Tools);
                put("Adult", AppCategory.Adult);
            }
        };
    }
    static {
        for (AppCategory category : values()) {
            byValue.put(category.value, category);
        }
    }
    public final int value;
    AppCategory(int value) {
        this.value = value;
    }
    /**
     * A null lookup result falls back to Unknown; fromValue(2) yields Tools.
     */
    public static AppCategory fromValue(int value) {
        AppCategory type = byValue.get(value);
        return type == null ? Unknown : type;
    }
}
