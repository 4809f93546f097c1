package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app-control store, kept in the app's own preferences: the access mode the rules give each package
 * ("mode."), the mode last worked out for it ("actual."), each day's schedule ("day.", JSON), the time used per
 * package ("usage.", "last."), and the last daily reset.
 */
public final class ApplicationControlStoreImpl implements ApplicationControlStore {
    private static final String MODE = "mode.";
    private static final String ACTUAL = "actual.";
    private static final String DAY = "day.";
    private static final String USAGE = "usage.";
    private static final String LAST_USED = "last.";
    private static final String LAST_RESET = "last_reset";

    private final SharedPreferences prefs;
    private final Clock2 clock;

    public ApplicationControlStoreImpl(Context context, Clock2 clock) {
        this.prefs = context.getSharedPreferences("application_control", Context.MODE_PRIVATE);
        this.clock = clock;
    }

    private Set<String> packagesWith(String prefix) {
        Set<String> packages = new HashSet<>();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                packages.add(key.substring(prefix.length()));
            }
        }
        return packages;
    }

    private static AppPolicy policy(int value) {
        return (AppPolicy) AppPolicy.getByValue().get(value);
    }

    @Override public Set<String> getConfiguredPackages() { return packagesWith(MODE); }

    @Override
    public int countWithMode(AppPolicy mode, Set<String> excludedPackages) {
        int count = 0;
        for (String packageName : getConfiguredPackages()) {
            if (getStoredAccessMode(packageName) == mode && !excludedPackages.contains(packageName)) {
                count++;
            }
        }
        return count;
    }

    @Override public boolean needsAccessModeUpdate(String packageName) { return !prefs.contains(ACTUAL + packageName); }

    @Override
    public AppPolicy getApplicationActualAccessMode(String packageName) {
        return policy(prefs.getInt(ACTUAL + packageName, AppPolicy.AllowWithTimeLimits.value));
    }

    @Override
    public AppPolicy getStoredAccessMode(String packageName) {
        return prefs.contains(MODE + packageName) ? policy(prefs.getInt(MODE + packageName, 0)) : null;
    }

    @Override public void setAccessMode(String packageName, AppPolicy mode) { prefs.edit().putInt(ACTUAL + packageName, mode.value).apply(); }

    @Override public void removeAccessMode(String packageName) { prefs.edit().remove(MODE + packageName).remove(ACTUAL + packageName).apply(); }

    /** Saves the rules' modes; every package's mode is worked out again on its next check. */
    @Override
    public void saveAccessModes(Map<String, ? extends AppPolicy> accessModes) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ? extends AppPolicy> entry : accessModes.entrySet()) {
            editor.putInt(MODE + entry.getKey(), entry.getValue().value);
        }
        for (String packageName : packagesWith(ACTUAL)) {
            editor.remove(ACTUAL + packageName);
        }
        editor.apply();
    }

    /** Gives each launcher app the rules do not name the default mode. */
    @Override
    public void applyAccessModes(Map<String, ? extends AppPolicy> accessModes, AppPolicy defaultMode,
                                 List<PackageInfo> launcherPackages, Set<String> allPackages) {
        SharedPreferences.Editor editor = prefs.edit();
        for (PackageInfo packageInfo : launcherPackages) {
            if (!accessModes.containsKey(packageInfo.packageName)) {
                editor.putInt(MODE + packageInfo.packageName, defaultMode.value);
            }
        }
        editor.apply();
    }

    @Override
    public void saveSchedule(TimeLimitSchedule schedule) {
        try {
            JSONArray blocks = new JSONArray();
            for (TimeLimit limit : schedule.timeLimits) {
                blocks.put(new JSONArray().put(limit.start).put(limit.end));
            }
            JSONObject json = new JSONObject().put("timeLimits", blocks).put("dailyLimit", schedule.dailyLimit)
                    .put("enabled", schedule.enabled).put("adHocTime", schedule.adHocTime);
            prefs.edit().putString(DAY + schedule.day, json.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public TimeLimitSchedule getDayLimits(int dayOfWeek) {
        String stored = prefs.getString(DAY + dayOfWeek, null);
        if (stored == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(stored);
            JSONArray blocks = json.getJSONArray("timeLimits");
            ArrayList<TimeLimit> limits = new ArrayList<>();
            for (int i = 0; i < blocks.length(); i++) {
                limits.add(new TimeLimit(blocks.getJSONArray(i).getInt(0), blocks.getJSONArray(i).getInt(1)));
            }
            return new TimeLimitSchedule(dayOfWeek, limits, json.getInt("dailyLimit"), json.getBoolean("enabled"),
                    json.getInt("adHocTime"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The day's schedule; a day without one has no limit and is off. */
    @Override
    public TimeLimitSchedule getSchedule(int dayOfWeek) {
        TimeLimitSchedule schedule = getDayLimits(dayOfWeek);
        return schedule != null ? schedule : new TimeLimitSchedule(dayOfWeek);
    }

    @Override
    public Date getLastResetDate() {
        return prefs.contains(LAST_RESET) ? new Date(prefs.getLong(LAST_RESET, 0L)) : null;
    }

    @Override public int getUsedTime() { return getTotalUsage(); }

    @Override
    public int getTotalUsage() {
        int total = 0;
        for (String packageName : packagesWith(USAGE)) {
            total += getUsage(packageName);
        }
        return total;
    }

    @Override public int getUsage(String packageName) { return prefs.getInt(USAGE + packageName, 0); }

    @Override public void setUsage(String packageName, int usageMillis) { prefs.edit().putInt(USAGE + packageName, usageMillis).apply(); }

    @Override
    public Date getLastUsed(String packageName) {
        return prefs.contains(LAST_USED + packageName) ? new Date(prefs.getLong(LAST_USED + packageName, 0L)) : null;
    }

    @Override public void setLastUsed(String packageName, Date lastUsed) { prefs.edit().putLong(LAST_USED + packageName, lastUsed.getTime()).apply(); }

    /** The daily reset: the day's usage is cleared, stamped on the app's clock (AppScheduler.checkAndReset reads the day from it). */
    @Override
    public void reset() {
        SharedPreferences.Editor editor = prefs.edit();
        for (String packageName : packagesWith(USAGE)) {
            editor.remove(USAGE + packageName);
        }
        for (String packageName : packagesWith(LAST_USED)) {
            editor.remove(LAST_USED + packageName);
        }
        editor.putLong(LAST_RESET, clock.getDate().getTime()).apply();
    }
}
