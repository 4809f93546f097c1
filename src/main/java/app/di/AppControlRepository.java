package app.di;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telteno.ucf.appcontrol.AppControlForegroundService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.koin.java.KoinJavaComponent;

/**
 * The app-control state store Koin gives as AppStateRepository (BrowserAppFactory builds it with the app's
 * and its browser's names and the foreground notification). It hands the remote rules to app control's store and
 * starts app control's service (loadRules); usage scores are not in the tree: the store keeps the states the app sets
 * (daily limits and bedtimes set, app blocking on and today's time are read from app control's store) and
 * tells the observers it is handed; the installed packages come from the package manager.
 */
public final class AppControlRepository implements AppStateRepository {
    private final Context context;
    private final CosmosClient cosmos;
    private final Clock clock;
    private final EventTracker tracking;
    private final FinderController finder;
    private final PackageInstallListener packageInstallListener;
    private final AccessOverrideStore accessOverrideStore;
    private final String appName;
    private final String appNameLong;
    private final String browserName;
    private final String browserPackage;
    private final String browserActivity;
    private final boolean defaultBrowserEnabled;
    private final Notification foregroundNotification;
    private final boolean inBrowserProcess;

    private final MutableLiveData<AppControlAppStats> stats = new MutableLiveData<>();
    private final MutableLiveData<Event> state = new MutableLiveData<>();
    private final MutableLiveData<Boolean> current = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> control = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> deviceAdminSkipped = new MutableLiveData<>(false);
    private final MutableLiveData<SyncFeature> syncFeature = new MutableLiveData<>();
    private final MutableLiveData<Boolean> fakeShutdown = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> syncEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> active = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> foreground = new MutableLiveData<>(false);
    private final List<Observer<Result<FeatureUpdate>>> stateObservers = new ArrayList<>();
    private final List<Observer<Result<FeatureUpdate>>> featureObservers = new ArrayList<>();
    private Date activeDate;
    private Date scoreDate;
    private boolean provisioned;
    private boolean sharedForeground;
    private boolean locked;
    private boolean notificationShown;
    private int stateVersion;

    public AppControlRepository(Context context, CosmosClient cosmos, Clock clock, EventTracker tracking, FinderController finder,
            PackageInstallListener packageInstallListener, AccessOverrideStore accessOverrideStore, String appName, String appNameLong,
            String browserName, String browserPackage, String browserActivity, boolean defaultBrowserEnabled,
            Notification foregroundNotification, boolean inBrowserProcess) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.cosmos = cosmos;
        this.clock = clock;
        this.tracking = tracking;
        this.finder = finder;
        this.packageInstallListener = packageInstallListener;
        this.accessOverrideStore = accessOverrideStore;
        this.appName = appName;
        this.appNameLong = appNameLong;
        this.browserName = browserName;
        this.browserPackage = browserPackage;
        this.browserActivity = browserActivity;
        this.defaultBrowserEnabled = defaultBrowserEnabled;
        this.foregroundNotification = foregroundNotification;
        this.inBrowserProcess = inBrowserProcess;
        loadRules();
    }

    /**
     * The remote rules (COSMOS: quota, curfew, applications.control) applied to app control's store and settings
     * (AppControlSubscriber, with the app's package and browser activity as the access manager's); then daily limits
     * set (currentState) and bedtimes set (controlState) read from the store, and app control's foreground service
     * started while app control is active.
     */
    private void loadRules() {
        ApplicationControlStore store = new ApplicationControlStoreImpl(context, KoinJavaComponent.get(Clock2.class));
        AccessSettings settings = new AccessSettingsImpl(context, store);
        cosmos.fetchValues(new AppControlSubscriber(store, settings,
                new AppAccessManager(context, store, browserPackage, browserActivity, settings, accessOverrideStore), false));
        if (settings.isAppControlActive()) {
            foreground.postValue(true);
            context.startForegroundService(new Intent(context, AppControlForegroundService.class));
        }
        boolean limits = false;
        boolean bedtimes = false;
        for (int day = java.util.Calendar.SUNDAY; day <= java.util.Calendar.SATURDAY; day++) {
            TimeLimitSchedule schedule = store.getSchedule(day);
            limits |= schedule.enabled && schedule.dailyLimit < 86_400_000;
            bedtimes |= schedule.enabled && !schedule.timeLimits.isEmpty();
        }
        current.postValue(limits);
        control.postValue(bedtimes);
        active.postValue(settings.isApplicationControlEnabled());
        // Today's time once rules are stored (what the family rules card and screen show): the day's allowance and what
        // is left of it, whether a bedtime block is on, the limits of today, a school day and a weekend day and the
        // bedtimes of the last two (the scheduler's Monday and Saturday; the rules store all seven days at once).
        Clock2 clock2 = KoinJavaComponent.get(Clock2.class);
        java.util.Calendar now = clock2.getCalendar();
        if (store.getDayLimits(now.get(java.util.Calendar.DAY_OF_WEEK)) != null) {
            AppScheduler scheduler = new AppScheduler(store, clock2, settings);
            state.postValue(new Event(scheduler.remainingAllowanceMillis(), scheduler.usageRatio(), scheduler.isBlocked(now),
                    false, 0L, null, limit(scheduler.getTodayLimits()), bedtime(scheduler.mondayWindow()),
                    limit(scheduler.getMondayLimits()), bedtime(scheduler.saturdayWindow()), limit(scheduler.getSaturdayLimits()),
                    settings.isAppControlActive(), LimitType.DAILY_LIMIT));
        }
    }

    /** The scheduler's bedtime window of a day (milliseconds) in seconds of the day; none when the day has no bedtime. */
    private static TimeLimit bedtime(TimeWindow window) {
        return window == null ? null : new TimeLimit(window.startMillis / 1000, window.endMillis / 1000);
    }

    /** A day's limit; none when the day has no limit. */
    private static Integer limit(TimeLimitSchedule schedule) {
        return schedule.enabled && schedule.dailyLimit < 86_400_000 ? schedule.dailyLimit : null;
    }

    @Override public LiveData<AppControlAppStats> getStateLiveData() { return stats; }
    @Override public LiveData<Event> getState() { return state; }
    @Override public LiveData<Boolean> currentState() { return current; }
    @Override public LiveData<Boolean> controlState() { return control; }
    @Override public void refresh() { stateVersion++; loadRules(); }
    @Override public void setActiveDate(Date date) { activeDate = date; }
    @Override public void addStateObserver(Observer<Result<FeatureUpdate>> observer) { stateObservers.add(observer); }
    @Override public LiveData<Boolean> isDeviceAdminSkipped() { return deviceAdminSkipped; }
    @Override public void setDeviceAdminSkipped(boolean skipped) { deviceAdminSkipped.postValue(skipped); }
    @Override public int getScoreStamp() { return scoreDate == null ? 0 : (int) (scoreDate.getTime() / 1000L); }
    @Override public void recheckInstalledAppsCache() { stateVersion++; }
    @Override public void disableAllRestrictions() { control.postValue(false); current.postValue(false); }
    @Override public LiveData<SyncFeature> getSyncFeature() { return syncFeature; }
    @Override public int getStateVersion() { return stateVersion; }
    @Override public Date getActiveDate() { return activeDate; }
    @Override public void removeStateObserver(Observer<Result<FeatureUpdate>> observer) { stateObservers.remove(observer); }
    @Override public void setSyncEnabled(boolean value) { syncEnabled.postValue(value); }
    @Override public LiveData<Boolean> isFakeShutdownEnabled() { return fakeShutdown; }
    @Override public void setFakeShutdownEnabled(boolean value) { fakeShutdown.postValue(value); }
    @Override public Date getScoreDate() { return scoreDate; }
    @Override public void setLocked(boolean value) { locked = value; }
    @Override public LiveData<Boolean> isSyncEnabled() { return syncEnabled; }
    @Override public void setNotificationShown(boolean shown) { notificationShown = shown; }
    @Override public void reload() { stateVersion++; loadRules(); }
    @Override public List<PackageInfo> getInstalledPackages() { return context.getPackageManager().getInstalledPackages(0); }
    @Override public LiveData<Boolean> isActive() { return active; }
    @Override public void setScoreDate(Date date) { scoreDate = date; }
    @Override public void addFeatureObserver(Observer<Result<FeatureUpdate>> observer) { featureObservers.add(observer); }
    @Override public void setActive(boolean value) { active.postValue(value); }
    @Override public void removeFeatureObserver(Observer<Result<FeatureUpdate>> observer) { featureObservers.remove(observer); }
    @Override public LiveData<Boolean> enabled() { return enabled; }
    @Override public void setEnabled(boolean value) { enabled.postValue(value); }
    @Override public LiveData<Boolean> observeActive() { return active; }
    /** Whether another feature shares the foreground (ForegroundFeatures); app control's own service state stays. */
    @Override public void updateForeground(boolean value) { sharedForeground = value; }
    @Override public LiveData<Boolean> isForegroundServiceActive() { return foreground; }
    @Override public boolean isProvisioned() { return provisioned; }
    @Override public void setProvisioned(boolean value) { provisioned = value; }
    @Override public void onPrivacyConfigChanged(PrivacyConfig privacyConfig) { }
}
