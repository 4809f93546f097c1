/*
 * Holds one day's usage schedule: a list of time windows kept sorted by start, a daily limit and
 * an ad hoc allowance, both bounded to 0..86400000, plus an enabled flag. The constructor and
 * setters check each value and raise InvalidParameterException, unchecked at the call site, on bad
 * input.
 */
package app.di;

import com.telteno.ucf.appcontrol.InvalidParameterException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public final class TimeLimitSchedule {

    public int day;

    public ArrayList<TimeLimit> timeLimits;

    public int dailyLimit;

    public boolean enabled;

    public int adHocTime;

    /**
     * Defaults to no windows, the largest allowed daily limit, disabled, and no ad hoc time.
     */
    public TimeLimitSchedule(int day) {
        this(day, null, 86400000, false, 0);
    }

    public TimeLimitSchedule(int day, ArrayList<TimeLimit> timeLimits, int dailyLimit, boolean enabled, int adHocTime) {
        Object useTimeLimits;
        // Only days 1 through 7 pass; any other value throws before a field is set.
        boolean z = day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 1;
        if (!z) {
            useTimeLimits = "Invalid parameter: Day";
            throw sneakyThrow(new InvalidParameterException((String)useTimeLimits));
        }
        this.day = day;
        // A non-null list is sorted in place and kept as given, not copied, so the caller's list
        // changes order.
        setTimeLimits(timeLimits);
        setDailyLimit(dailyLimit);
        this.enabled = enabled;
        if (!(adHocTime >= 0 && adHocTime <= 86400000)) {
            useTimeLimits = "Invalid parameter: AdHocTime";
            throw sneakyThrow(new InvalidParameterException((String)useTimeLimits));
        }
        this.adHocTime = adHocTime;
    }

    /**
     * Orders limits by ascending start; equal starts compare as 0.
     */
    final class TimeLimitComparator implements Comparator {

        @Override
        public final int compare(Object o1, Object o2) {
            TimeLimit time1 = (TimeLimit) o1;
            TimeLimit time2 = (TimeLimit) o2;
            return Integer.valueOf(time1.start).compareTo(time2.start);
        }
    }

    public final void setTimeLimits(ArrayList<TimeLimit> timeLimits) {
        if (timeLimits != null) {
            Collections.sort(timeLimits, new TimeLimitComparator());
            validate(timeLimits);
            this.timeLimits = timeLimits;
        } else {
            this.timeLimits = new ArrayList<>();
        }
    }

    public final void setDailyLimit(int dailyLimit) {
        if (!(dailyLimit >= 0 && dailyLimit <= 86400000)) {
            throw sneakyThrow(new InvalidParameterException("Invalid parameter: DailyLimit"));
        }
        this.dailyLimit = dailyLimit;
    }

    // Checks that the sorted limits neither share a start nor overlap.
    private static void validate(ArrayList<TimeLimit> limits) {
        // Starting both at -1 lets a first window with a start of 0 or more pass.
        int prevStart = -1;
        int prevEnd = -1;
        Iterator iterator = limits.iterator();

        while(iterator.hasNext()) {
            TimeLimit limit = (TimeLimit)iterator.next();
            int start = limit.start;
            if (prevStart > start) {
                throw sneakyThrow(new InvalidParameterException("TimeLimits are not sorted"));
            }

            if (prevStart == start) {
                throw sneakyThrow(new InvalidParameterException("Overlapping timelimits"));
            }

            // An end equal to the next start counts as overlap: windows 60-120 and 120-180 throw.
            if (prevEnd >= start) {
                throw sneakyThrow(new InvalidParameterException("Overlapping timelimits"));
            }

            prevStart = start;
            prevEnd = limit.end;
        }
    }

    // Throws the given exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so a checked exception escapes undeclared; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
