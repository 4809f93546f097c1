package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.telteno.ucf.appcontrol.AppControlForegroundService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/**
 * App control (AppControlForegroundService and its TimeLimitMonitor): an app the stored rules block, or whose
 * day's time is used up, is sent home when it comes to the foreground; an app the rules allow stays. The child
 * rules screen's view model shows the rule set the store keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // SecurityApplication waits for the last module lists
public class AppControlTest {
    private static final String GAME = "com.example.game";
    private static final String ARCADE = "com.example.arcade";
    private Application app;

    /** The module objects of the app's lists (AppModules, AppModules2, ...) that are in the build. */
    @SuppressWarnings("unchecked")
    private static List<Module> appModules() {
        List<Module> modules = new ArrayList<>();
        for (Object declaration : new Object[]{
                ServiceModuleDefinition.INSTANCE, ConsumersModule.INSTANCE, AppModule5.INSTANCE, ConsumerFourModule.INSTANCE,
                CompositeServiceModule.INSTANCE, ActivityMonitorModule.INSTANCE, AppModule.INSTANCE, AppModule2.INSTANCE, AppModule3.INSTANCE, AppModule4.INSTANCE,
                AppModule5.INSTANCE, CompositeServiceModule.INSTANCE, ConsumerFourModule.INSTANCE, ConsumersModule.INSTANCE,
                DeviceModuleDefinition.INSTANCE, ExtraModule.INSTANCE, ForegroundServicesModule.INSTANCE, MainModule.INSTANCE,
                ModuleDefinitions.INSTANCE, OptionalModule.INSTANCE, ProviderRegistrationModule.INSTANCE, PurchaseModule.INSTANCE,
                PushActionModule.INSTANCE, ReportModule.INSTANCE, ServiceModule.INSTANCE, ServiceModule2.INSTANCE,
                ServiceModuleA.INSTANCE, ServiceModuleB.INSTANCE, ServiceModuleC.INSTANCE, ServiceModuleD.INSTANCE,
                ServiceModuleLambda.INSTANCE, ServiceRegistrationModule.INSTANCE, SettingsModule.INSTANCE, SyncModule.INSTANCE,
                ActionTrackingModule.INSTANCE, ApplicationModule.INSTANCE, CoreModule.INSTANCE, DomainModule.INSTANCE,
                ExportModule.INSTANCE, FamilyRulesModule.INSTANCE, FeatureModule.INSTANCE, FeatureModule2.INSTANCE,
                ListModule.INSTANCE, LoginModule.INSTANCE, PlayerModelsModule.INSTANCE, PresentationModule.INSTANCE,
                RepositoryModule.INSTANCE, ScreensModule.INSTANCE, SecondaryViewModelModule.INSTANCE, SessionModule.INSTANCE,
                SessionModule2.INSTANCE, UiModule.INSTANCE, ViewModelModule.INSTANCE, ViewModelsModule.INSTANCE,
                ViewModelsModule2.INSTANCE}) {
            modules.add(ModuleDSLKt.module(false, (Function1<Module, Unit>) declaration));
        }
        modules.add(ServiceModules.getModule());
        modules.add(ScanModuleHolder.module());
        modules.add(RootModule.getModule());
        modules.add(DependencyModules.getModule());
        modules.add(ServiceModuleHolder.module());
        modules.addAll(ModuleRegistry.modules());
        return modules;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        GlobalContext.INSTANCE.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(appModules());
            return Unit.INSTANCE;
        });
        new VpnApplication(app); // the app's init, as SecurityApplication runs it
        PackageInfo game = new PackageInfo();
        game.packageName = GAME;
        shadowOf(app.getPackageManager()).installPackage(game);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The activity's app (the package before its last dot) comes to the foreground; the monitor looks at it on its next round. */
    private Intent bringToForeground(String activity) {
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        long stamp = System.currentTimeMillis();
        shadowOf(usage).addEvent(org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(activity.substring(0, activity.lastIndexOf('.'))).setClass(activity).setTimeStamp(stamp).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
        // A round reads the events stamped before its own now (the query's end is exclusive), and looper time does not
        // move that clock: it passes the stamp first, or the rounds of the same millisecond miss the event
        while (System.currentTimeMillis() <= stamp) {
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(app).getNextStartedActivity();
    }

    /** App control on, the game on a time limit of limitMillis on these days, the service started (the day's reset first). */
    private ApplicationControlStore startWithTimeLimit(int limitMillis, int... days) {
        ApplicationControlStore store = KoinJavaComponent.get(ApplicationControlStore.class);
        AccessSettings settings = KoinJavaComponent.get(AccessSettings.class);
        settings.setControlEnabled(true);
        settings.setQuotaEnabled(true);
        store.saveAccessModes(Collections.singletonMap(GAME, AppPolicy.AllowWithTimeLimits));
        for (int day : days) {
            store.saveSchedule(new TimeLimitSchedule(day, null, limitMillis, true, 0));
        }
        Robolectric.buildService(AppControlForegroundService.class).create();
        return store;
    }

    private static boolean isHome(Intent intent) {
        return intent != null && Intent.ACTION_MAIN.equals(intent.getAction()) && intent.hasCategory(Intent.CATEGORY_HOME);
    }

    @Test
    public void anAppTheRulesBlockIsSentHomeAndAnAllowedOneStays() {
        ApplicationControlStore store = KoinJavaComponent.get(ApplicationControlStore.class);
        AccessSettings settings = KoinJavaComponent.get(AccessSettings.class);
        settings.setControlEnabled(true);
        store.saveAccessModes(Collections.singletonMap(GAME, AppPolicy.AllowAlways));
        Robolectric.buildService(AppControlForegroundService.class).create();

        assertNull(bringToForeground(GAME + ".Main"));

        store.saveAccessModes(Collections.singletonMap(GAME, AppPolicy.BlockAlways));
        assertTrue(isHome(bringToForeground(GAME + ".Level")));
    }

    /** The app's clock (NtpClock2) a day ahead of the device's: the app's day's limit, used up, sends the timed app home. */
    @Test
    public void aTimedAppIsSentHomeOnceTheDaysLimitIsUsed() {
        Clock2 clock = KoinJavaComponent.get(Clock2.class);
        // The app's clock (NtpClock) counts on, the device's stays, as set back a day; the device's day has no limit
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        ApplicationControlStore store = startWithTimeLimit(3_600_000, clock.getCalendar().get(Calendar.DAY_OF_WEEK));

        assertNull(bringToForeground(GAME + ".Main"));

        store.setUsage(GAME, 3_600_000);
        assertTrue(isHome(bringToForeground(GAME + ".Level")));
    }

    /**
     * All the time a timed app stays in front counts (the monitor's clock runs on elapsedRealtime), an hour asleep not.
     * Paused as the screen went off, it is not taken as in front after: a blocked app brought up alone goes home at once.
     */
    @Test
    public void aTimedAppKeptInFrontIsSentHomeWhenItsTimeThereIsUsedAndSleepIsNotCounted() {
        Clock2 clock = KoinJavaComponent.get(Clock2.class);
        // Noon on the app's clock: the hour here passes neither midnight nor the daily reset (00:01)
        ShadowSystemClock.advanceBy(Duration.ofHours((36 - clock.getCalendar().get(Calendar.HOUR_OF_DAY)) % 24));
        ApplicationControlStore store = startWithTimeLimit(180_000, clock.getCalendar().get(Calendar.DAY_OF_WEEK));
        store.saveAccessModes(Collections.singletonMap(ARCADE, AppPolicy.BlockAlways));
        assertNull(bringToForeground(GAME + ".Main"));

        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(usage).addEvent(GAME, System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_PAUSED);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSystemClock.simulateDeepSleep(Duration.ofMinutes(50)); // an hour with the screen off: asleep, then awake
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        // An hour on the wall clock, which the monitor's minute of events follows (the looper's clock does not move it)
        shadowOf(usage).simulateTimeChange(-3_600_000);
        int used = store.getUsage(GAME);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertTrue(isHome(bringToForeground(ARCADE + ".Main"))); // from the lock screen
        assertEquals(used, store.getUsage(GAME));
        shadowOf(usage).addEvent(ARCADE, System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_PAUSED); // home
        shadowOf(app).clearNextStartedActivities(); // sent home again each round before that
        assertNull(bringToForeground(GAME + ".Main")); // after unlock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(170));
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(isHome(shadowOf(app).getNextStartedActivity()));
        assertEquals(185_000, store.getUsage(GAME), 5_000); // the limit, at most one 10 s check past it
    }

    @Test
    public void theChildRulesScreenShowsTheStoredDailyLimitAndBedtime() {
        ApplicationControlStore store = KoinJavaComponent.get(ApplicationControlStore.class);
        ArrayList<TimeLimit> bedtime = new ArrayList<>(Collections.singletonList(new TimeLimit(75_600, 86_400)));
        store.saveSchedule(new TimeLimitSchedule(Calendar.SATURDAY, bedtime, 7_200_000, true, 0));
        FamilyRulesViewModel rules = KoinJavaComponent.get(FamilyRulesViewModel.class);
        rules.dailyLimitEnabled.observeForever(enabled -> { }); // the screen observes them
        rules.bedtimeEnabled.observeForever(enabled -> { });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, rules.dailyLimitEnabled.getValue());
        assertEquals(Boolean.TRUE, rules.bedtimeEnabled.getValue());
    }
}
