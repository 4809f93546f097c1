package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * App control's day (AppScheduler): the day's allowance, the bedtime blocks and the daily reset that
 * ResetWorker drives, over the app-control store's schedule and usage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's SecurityApplication does not compile yet
public class AppScheduleTest {
    private Context context;
    /** What the app-control store holds for the test: every day's schedule, the time used, the last reset. */
    private TimeLimitSchedule schedule;
    private int usedMillis;
    private Date lastReset;
    private int settingsResets;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        // WorkManager's clock follows the host's looper clock, so delayed work comes due as the test lets time pass.
        long start = SystemClock.uptimeMillis();
        long wallStart = System.currentTimeMillis();
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run)
                .setClock(() -> wallStart + SystemClock.uptimeMillis() - start).build());
    }

    private AppScheduler scheduler() {
        ApplicationControlStore store = (ApplicationControlStore) Proxy.newProxyInstance(
                ApplicationControlStore.class.getClassLoader(), new Class<?>[]{ApplicationControlStore.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getDayLimits": return schedule;
                        case "getUsedTime": return usedMillis;
                        case "getLastResetDate": return lastReset;
                        case "reset": usedMillis = 0; lastReset = new Date(); return null;
                        default: return null;
                    }
                });
        AccessSettings settings = (AccessSettings) Proxy.newProxyInstance(AccessSettings.class.getClassLoader(),
                new Class<?>[]{AccessSettings.class}, (proxy, method, args) -> {
                    if (method.getName().equals("reset")) settingsResets++;
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        return new AppScheduler(store, new NtpClock2(context), settings);
    }

    private static Calendar at(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        return time;
    }

    private static ArrayList<TimeLimit> blocks(TimeLimit... all) {
        return new ArrayList<>(Arrays.asList(all));
    }

    private List<WorkInfo> resets() throws Exception {
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork("action_reset_app_times").get();
    }

    @Test
    public void theDailyResetRunsAfterMidnightRestoresTheAllowanceAndIsScheduledAgain() throws Exception {
        schedule = new TimeLimitSchedule(Calendar.getInstance().get(Calendar.DAY_OF_WEEK), null, 3_600_000, true, 0);
        usedMillis = 3_600_000;
        lastReset = new Date(System.currentTimeMillis() - 86_400_000L);
        AppScheduler scheduler = scheduler();
        assertEquals(0, scheduler.remainingAllowanceMillis());

        scheduler.scheduleReset(true);
        assertEquals(WorkInfo.State.ENQUEUED, resets().get(0).getState());
        for (int i = 0; i < 100 && usedMillis != 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
            Thread.sleep(10);
        }

        assertEquals(3_600_000, scheduler.remainingAllowanceMillis());
        assertEquals(1, settingsResets);
        assertEquals(WorkInfo.State.ENQUEUED, resets().get(0).getState()); // tomorrow's

        scheduler.scheduleReset(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkInfo.State.CANCELLED, resets().get(0).getState());
    }

    @Test
    public void theAllowanceAddsExtraTimeUpToADayAndTheResetComesOnceADay() {
        schedule = new TimeLimitSchedule(Calendar.getInstance().get(Calendar.DAY_OF_WEEK), null, 3_600_000, true, 1_800_000);
        usedMillis = 600_000;
        lastReset = new Date();
        AppScheduler scheduler = scheduler();
        assertEquals(4_800_000, scheduler.remainingAllowanceMillis());
        assertFalse(scheduler.checkAndReset());

        schedule = new TimeLimitSchedule(Calendar.getInstance().get(Calendar.DAY_OF_WEEK), null, 86_400_000, true, 3_600_000);
        usedMillis = 0;
        assertEquals(86_400_000, scheduler.remainingAllowanceMillis());

        lastReset = null;
        assertTrue(scheduler.checkAndReset());
    }

    @Test
    public void bedtimeBlocksIncludeTheirEndsAndTheNextBlockIsCountedFromNow() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        schedule = new TimeLimitSchedule(today, blocks(new TimeLimit(75_600, 86_400), new TimeLimit(0, 25_200)), 86_400_000, true, 0);
        AppScheduler scheduler = scheduler();

        assertTrue(scheduler.isBlocked(at(21, 0)));
        assertTrue(scheduler.isBlocked(at(7, 0)));
        assertFalse(scheduler.isBlocked(at(7, 1)));
        assertEquals(-1, scheduler.secondsUntilNextBlock(at(6, 0)));
        assertEquals(3_600, scheduler.secondsUntilNextBlock(at(20, 0)));
    }
}
