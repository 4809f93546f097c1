package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * App control's settings, kept in the app's own preferences beside the store: app control on, time limits
 * (the quota) on, new apps blocked, the browser's lite-mode switch names. Bedtime is a time block of the day's
 * schedule in the store while time limits are on.
 */
public final class AccessSettingsImpl implements AccessSettings {
    private static final String CONTROL_ENABLED = "application_control_enabled";
    private static final String QUOTA_ENABLED = "time_limits_enabled";
    private static final String BLOCK_NEW_APPS = "block_new_apps";
    private static final String USAGE_SUSPENDED = "usage_suspended";

    private final SharedPreferences prefs;
    private final ApplicationControlStore store;

    public AccessSettingsImpl(Context context, ApplicationControlStore store) {
        this.prefs = context.getSharedPreferences("application_control_settings", Context.MODE_PRIVATE);
        this.store = store;
    }

    @Override public boolean isAppControlActive() { return isApplicationControlEnabled() || prefs.getBoolean(QUOTA_ENABLED, false); }

    @Override public boolean isApplicationControlEnabled() { return prefs.getBoolean(CONTROL_ENABLED, false); }

    @Override public void setControlEnabled(boolean enabled) { prefs.edit().putBoolean(CONTROL_ENABLED, enabled).apply(); }

    @Override public boolean isBlockNewAppsEnabled() { return prefs.getBoolean(BLOCK_NEW_APPS, false); }

    @Override public void setBlockUnknown(boolean blockUnknown) { prefs.edit().putBoolean(BLOCK_NEW_APPS, blockUnknown).apply(); }

    @Override public void setQuotaEnabled(boolean enabled) { prefs.edit().putBoolean(QUOTA_ENABLED, enabled).apply(); }

    @Override
    public boolean isBedTime(Calendar now) {
        if (!prefs.getBoolean(QUOTA_ENABLED, false)) {
            return false;
        }
        TimeLimitSchedule schedule = store.getDayLimits(now.get(Calendar.DAY_OF_WEEK));
        int seconds = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        if (schedule != null) {
            for (TimeLimit block : schedule.timeLimits) {
                if (seconds >= block.start && seconds <= block.end) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override public boolean isUsageSuspended() { return prefs.getBoolean(USAGE_SUSPENDED, false); }

    @Override public void setChromeLiteModeSwitch(String liteModeSwitch) { prefs.edit().putString("chrome_lite_mode_switch", liteModeSwitch).apply(); }

    @Override public void setChromeLiteModeSwitchOld(String liteModeSwitch) { prefs.edit().putString("chrome_lite_mode_switch_old", liteModeSwitch).apply(); }

    /** The daily reset: a suspension of the usage count ends with the day. */
    @Override public void reset() { prefs.edit().remove(USAGE_SUSPENDED).apply(); }
}
