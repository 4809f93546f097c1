package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * App control's day (AppScheduler): the day's allowance and the bedtime blocks (the daily reset ResetWorker drives is
 * FamilyFromStartTest's), over the app-control store's schedule and usage (ApplicationControlStoreImpl, AccessSettingsImpl).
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
        AppKoin.workManager(RuntimeEnvironment.getApplication());
        store = new ApplicationControlStoreImpl(context, new NtpClock2(context));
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
