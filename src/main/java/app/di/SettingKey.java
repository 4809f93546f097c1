package app.di;

public enum SettingKey implements Identifiable {
    /** Settings structure version. */
    SETTINGS_VERSION(0),

    /** Application control module enabled. */
    APPLICATION_CONTROL_ENABLED(1),

    /** Time limits enabled. */
    TIME_LIMITS_ENABLED(2),

    /** Force refresh apps. */
    FORCE_REFRESH_APPS(3),

    /** Ad hoc time. */
    AD_HOC_TIME(4),

    /** Malfunction status. */
    @Deprecated MALFUNCTION_STATUS(5),

    /** Block newly installed apps. */
    BLOCK_NEW_APPS(6),

    /** Consent to application control has been given. */
    HAS_APP_CONTROL_CONSENT(7),

    /** Whether application blocking is enabled. */
    APP_CONTROL_BLOCKING_ENABLED(8),

    /** Last bedtime notification date. */
    BEDTIME_NOTIFIED_DATE(9),

    /** Last daily limit notification date. */
    DAILY_USE_LIMIT_NOTIFIED_DATE(10),

    /** Safe browser enforcement enabled. */
    SAFE_BROWSER_ENFORCEMENT_ENABLED(11),

    /** Chrome Lite mode setting's switch resource id */
    CHROME_LITE_MODE_SWITCH_RESOURCE_ID(12),

    /** Older Chrome Lite mode setting's switch resource id */
    CHROME_LITE_MODE_SWITCH_RESOURCE_ID_OLD(13);

    private final int id;

    SettingKey(int id) {
        this.id = id;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    private static final SettingKey[] ALL = new SettingKey[]{SETTINGS_VERSION, APPLICATION_CONTROL_ENABLED, TIME_LIMITS_ENABLED, FORCE_REFRESH_APPS, AD_HOC_TIME, MALFUNCTION_STATUS, BLOCK_NEW_APPS, HAS_APP_CONTROL_CONSENT, APP_CONTROL_BLOCKING_ENABLED, BEDTIME_NOTIFIED_DATE, DAILY_USE_LIMIT_NOTIFIED_DATE, SAFE_BROWSER_ENFORCEMENT_ENABLED, CHROME_LITE_MODE_SWITCH_RESOURCE_ID, CHROME_LITE_MODE_SWITCH_RESOURCE_ID_OLD};
}
