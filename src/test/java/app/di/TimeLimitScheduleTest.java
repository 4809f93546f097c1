package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.telteno.ucf.appcontrol.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** The parental-control day schedule: blocked ranges and daily allowance, checked on the way in. */
public class TimeLimitScheduleTest {
    @Test
    public void sortsTheBlockedRangesOfADay() {
        TimeLimitSchedule monday = new TimeLimitSchedule(2,
                limits(new TimeLimit(79200, 86400), new TimeLimit(0, 25200)), 3600000, true, 0);
        assertEquals(0, monday.timeLimits.get(0).start);
        assertEquals(79200, monday.timeLimits.get(1).start);

        TimeLimitSchedule sunday = new TimeLimitSchedule(1);
        assertEquals(0, sunday.timeLimits.size());
        assertEquals(86400000, sunday.dailyLimit);
    }

    @Test
    public void rejectsBadDaysLimitsAndOverlaps() {
        assertThrows(InvalidParameterException.class, () -> new TimeLimitSchedule(0));
        assertThrows(InvalidParameterException.class, () -> new TimeLimitSchedule(8));
        assertThrows(InvalidParameterException.class,
                () -> new TimeLimitSchedule(3, null, 86400001, true, 0));
        assertThrows(InvalidParameterException.class,
                () -> new TimeLimitSchedule(3, null, 0, true, -1));

        TimeLimitSchedule tuesday = new TimeLimitSchedule(3);
        assertThrows(InvalidParameterException.class,
                () -> tuesday.setTimeLimits(limits(new TimeLimit(100, 200), new TimeLimit(150, 300))));
        assertThrows(InvalidParameterException.class,
                () -> tuesday.setTimeLimits(limits(new TimeLimit(100, 200), new TimeLimit(100, 150))));
        assertThrows(InvalidParameterException.class, () -> tuesday.setDailyLimit(-1));
    }

    private static ArrayList<TimeLimit> limits(TimeLimit... all) {
        return new ArrayList<>(Arrays.asList(all));
    }
}
