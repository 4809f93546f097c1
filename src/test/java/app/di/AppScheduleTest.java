package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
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
 * ResetWorker drives, over the app-control store's schedule and usage (ApplicationControlStoreImpl, AccessSettingsImpl).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppScheduleTest {
    private Context context;
    /** The app-control store and settings, in the app's own preferences. */
    private ApplicationControlStore store;
    private AccessSettings settings;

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
        store = new ApplicationControlStoreImpl(context);
        settings = new AccessSettingsImpl(context, store);
    }

    private AppScheduler scheduler() {
        return new AppScheduler(store, new NtpClock2(context), settings);
    }

    private static int today() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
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
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) { // the reset comes on the next day
            store.saveSchedule(new TimeLimitSchedule(day, null, 3_600_000, true, 0));
        }
        store.setUsage("com.example.game", 3_600_000);
        AppScheduler scheduler = scheduler();
        assertEquals(0, scheduler.remainingAllowanceMillis());
        assertNull(store.getLastResetDate()); // never reset yet

        scheduler.scheduleReset(true);
        assertEquals(WorkInfo.State.ENQUEUED, resets().get(0).getState());
        for (int i = 0; i < 100 && store.getUsedTime() != 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
            Thread.sleep(10);
        }

        assertEquals(3_600_000, scheduler.remainingAllowanceMillis());
        assertNotNull(store.getLastResetDate());
        assertEquals(WorkInfo.State.ENQUEUED, resets().get(0).getState()); // tomorrow's

        scheduler.scheduleReset(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkInfo.State.CANCELLED, resets().get(0).getState());
    }

    @Test
    public void theAllowanceAddsExtraTimeUpToADayAndTheResetComesOnceADay() {
        AppScheduler scheduler = scheduler();
        assertTrue(scheduler.checkAndReset()); // the first check of a fresh store resets
        store.saveSchedule(new TimeLimitSchedule(today(), null, 3_600_000, true, 1_800_000));
        store.setUsage("com.example.game", 600_000);
        assertEquals(4_800_000, scheduler.remainingAllowanceMillis());
        assertFalse(scheduler.checkAndReset());

        store.saveSchedule(new TimeLimitSchedule(today(), null, 86_400_000, true, 3_600_000));
        store.setUsage("com.example.game", 0);
        assertEquals(86_400_000, scheduler.remainingAllowanceMillis());
    }

    @Test
    public void bedtimeBlocksIncludeTheirEndsAndTheNextBlockIsCountedFromNow() {
        store.saveSchedule(new TimeLimitSchedule(today(), blocks(new TimeLimit(75_600, 86_400), new TimeLimit(0, 25_200)), 86_400_000, true, 0));
        AppScheduler scheduler = scheduler();

        assertTrue(scheduler.isBlocked(at(21, 0)));
        assertTrue(scheduler.isBlocked(at(7, 0)));
        assertFalse(scheduler.isBlocked(at(7, 1)));
        assertEquals(-1, scheduler.secondsUntilNextBlock(at(6, 0)));
        assertEquals(3_600, scheduler.secondsUntilNextBlock(at(20, 0)));
    }
}
