/*
 * Builds, once at class load, a seven-slot table from ValueType ordinal to the case number a
 * switch uses. Slots that are never set stay zero.
 */
package app.di;

// Ordinal lookup table used by a switch over ValueType.
final class EnumSwitchMap {
    static final int[] switchMap;

    static {
        // Calling values() first forces ValueType to initialise before the table is filled.
        ValueType.values();
        switchMap = new int[7];
        try {
            // Example: the value with ordinal 3 selects case 1.
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
