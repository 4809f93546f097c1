package app.di;

import android.content.pm.PackageInfo;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Store of application control: each package's access mode, the daily time-limit schedules and
 * the time used per package and in total.
 */
public interface ApplicationControlStore {

    Set<String> getConfiguredPackages();

    int countWithMode(AppPolicy mode, Set<String> excludedPackages);

    boolean needsAccessModeUpdate(String packageName);

    AppPolicy getApplicationActualAccessMode(String packageName);

    AppPolicy getStoredAccessMode(String packageName);

    void setAccessMode(String packageName, AppPolicy mode);

    void removeAccessMode(String packageName);

    void saveAccessModes(Map<String, ? extends AppPolicy> accessModes);

    void applyAccessModes(Map<String, ? extends AppPolicy> accessModes, AppPolicy defaultMode,
                          List<PackageInfo> launcherPackages, Set<String> allPackages);

    void saveSchedule(TimeLimitSchedule schedule);

    TimeLimitSchedule getDayLimits(int dayOfWeek);

    TimeLimitSchedule getSchedule(int dayOfWeek);

    Date getLastResetDate();

    int getUsedTime();

    int getTotalUsage();

    int getUsage(String packageName);

    void setUsage(String packageName, int usageMillis);

    Date getLastUsed(String packageName);

    void setLastUsed(String packageName, Date lastUsed);

    void reset();
}
