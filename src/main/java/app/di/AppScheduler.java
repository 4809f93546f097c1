/*
 * Decides, from per-weekday schedules held in the store, whether the app is blocked at a moment,
 * how long until the next block or the end of the current one, and how much of today's allowance
 * is left. Times of day are compared as seconds since midnight against each day's list of
 * TimeLimit ranges, with weekday numbers wrapping from 7 back to 1. The window helpers fold a
 * day's one or two ranges into a TimeWindow in milliseconds. A daily reset clears both stores when
 * the calendar day changes, and scheduleReset chains WorkManager jobs so that each successful job
 * triggers that reset and queues the next, observed through this object acting as its own
 * lifecycle owner.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.work.impl.WorkManagerImpl;

import com.telteno.ucf.appcontrol.ResetWorker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.work.WorkInfo;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.ExistingWorkPolicy;

public final class AppScheduler implements LifecycleOwner {
    private final ApplicationControlStore appRepo;
    private final Clock2 fClock;
    private final AccessSettings mApplicationControlSettings;
    /**
     * Lifecycle handed to LiveData observers of the reset job; LiveData only delivers to owners at
     * least STARTED, so the constructor moves it there.
     */
    private final LifecycleRegistry lifecycleRegistry;

    static {
        // Fills the character table and key that decode reads; running at class load guarantees
        // they exist before any decode call.
        initEncodedStrings();
    }

    public AppScheduler(ApplicationControlStore appRepo, Clock2 fClock, AccessSettings mApplicationControlSettings) {
        Intrinsics.checkNotNullParameter(appRepo, "appRepo");
        Intrinsics.checkNotNullParameter(fClock, "fClock");
        Intrinsics.checkNotNullParameter(mApplicationControlSettings, "mApplicationControlSettings");
        this.appRepo = appRepo;
        this.fClock = fClock;
        this.mApplicationControlSettings = mApplicationControlSettings;
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.markState(Lifecycle.State.STARTED);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    private final Date getLastResetDate() {
        // Uses the same monitor as the allowance and reset methods; Java monitors are reentrant,
        // so checkAndReset can call this while already holding the lock.
        synchronized (this) {
            return this.appRepo.getLastResetDate();
        }
    }

    /**
     * Allowance is today's dailyLimit plus adHocTime, capped at one day (86,400,000 ms), minus
     * time already used. Example: 3,600,000 + 600,000 with 1,000,000 used gives 3,200,000. The
     * result goes negative once usage exceeds the allowance, and is minus the used time when today
     * has no schedule.
     */
    public final int remainingAllowanceMillis() {
        synchronized (this) {
            int allowanceMillis = 0;
            Calendar cal = this.fClock.getCalendar();
            // No schedule for today means a zero allowance.
            TimeLimitSchedule dayLimits = this.appRepo.getDayLimits(cal.get(Calendar.DAY_OF_WEEK));
            if (dayLimits != null) {
                allowanceMillis = Math.min(dayLimits.dailyLimit + dayLimits.adHocTime, 86400000);
            }
            int usedMillis = this.appRepo.getUsedTime();
            return allowanceMillis - usedMillis;
        }
    }

    private void resetState() {
        synchronized (this) {
            this.appRepo.reset();
            this.mApplicationControlSettings.reset();
        }
    }

    /**
     * Returns true only when a reset ran, which happens when no reset date is stored or the stored
     * date falls on a different calendar day from the clock's current time.
     */
    public final boolean checkAndReset() {
        synchronized (this) {
            Calendar now = this.fClock.getCalendar();
            Date lastReset = getLastResetDate();
            if (lastReset == null || !DateTimeUtils.isSameDay(now.getTime(), lastReset)) {
                resetState();
                return true;
            }
            return false;
        }
    }

    /**
     * A moment counts as blocked when its second of the day lies inside any of that weekday's
     * ranges, both ends included. Example: 14:30:15 becomes 52,215 seconds and is blocked by a
     * range 50,000 to 55,000. A missing schedule or range list means not blocked.
     */
    public final boolean isBlocked(Calendar time) {
        Intrinsics.checkNotNullParameter(time, "time");
        int seconds = (time.get(Calendar.HOUR_OF_DAY) * 3600) + (time.get(Calendar.MINUTE) * 60) + time.get(Calendar.SECOND);
        int dayOfTheWeek = time.get(Calendar.DAY_OF_WEEK);
        TimeLimitSchedule schedule = this.appRepo.getDayLimits(dayOfTheWeek);
        ArrayList<TimeLimit> blockedTimes = schedule != null ? schedule.timeLimits : null;
        if (blockedTimes == null) {
            blockedTimes = new ArrayList<>();
        }
        Iterator<TimeLimit> it = blockedTimes.iterator();
        while (it.hasNext()) {
            TimeLimit limit = it.next();
            // Ranges that start later or have already ended are passed over; the first range
            // containing the second returns true.
            if (!(seconds < limit.start)) {
                if (seconds > limit.end) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the moment is blocked and the point blockedSecondsRemaining minus 2 seconds
     * ahead still falls on the same weekday. Example: range 79,200 to 82,800 at 22:30 (81,000 s)
     * leaves 1,800 s, so the check lands at 22:59:58, the same day, giving true.
     */
    public final boolean isBlockedSameDay(Calendar time) {
        Intrinsics.checkNotNullParameter(time, "time");
        if (!isBlocked(time)) {
            return false;
        }
        Calendar blockEnd = (Calendar) time.clone();
        blockEnd.add(Calendar.SECOND, blockedSecondsRemaining((Calendar) time.clone()) - 2);
        return blockEnd.get(Calendar.DAY_OF_WEEK) == time.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Returns -1 while blocked or when no block starts within the next seven days. Otherwise it
     * looks for a range starting later today, then adds whole days until a day with ranges,
     * treating that day's first listed range as the next block. Example: Tuesday 22:00 (79,200 s)
     * with nothing later, empty Wednesday, Thursday's first start at 3,600 gives 7,200 + 86,400 +
     * 3,600 = 97,200.
     */
    public final int secondsUntilNextBlock(Calendar fromTime) {
        Intrinsics.checkNotNullParameter(fromTime, "fromTime");
        if (isBlocked(fromTime)) {
            return -1;
        }
        int currentWeekday = fromTime.get(Calendar.DAY_OF_WEEK);
        int currentTime = (fromTime.get(Calendar.HOUR_OF_DAY) * 3600) + (fromTime.get(Calendar.MINUTE) * 60) + fromTime.get(Calendar.SECOND);
        int accumulatedSeconds = 0;
        int i = 0;
        while (i < 7) {
            int candidateDay = currentWeekday + i;
            if (candidateDay > 7) {
                candidateDay -= 7;
            }
            TimeLimitSchedule schedule = this.appRepo.getDayLimits(candidateDay);
            ArrayList<TimeLimit> dayLimits = (schedule != null ? schedule.timeLimits : null);
            if (dayLimits == null) {
                dayLimits = new ArrayList<>();
            }
            if (currentWeekday == candidateDay) {
                Iterator<TimeLimit> dayIter = dayLimits.iterator();
                while (true) {
                    if (!dayIter.hasNext()) {
                        // Seconds left until midnight, the base that later days add to; for 22:00
                        // this is 86,400 - 79,200 = 7,200.
                        accumulatedSeconds = 86400 - currentTime;
                        break;
                    }
                    TimeLimit limit = dayIter.next();
                    if (limit.start > currentTime) {
                        return limit.start - currentTime;
                    }
                }
            } else {
                if (dayLimits.size() > 0) {
                    int nextLimitStart = dayLimits.get(0).start;
                    return accumulatedSeconds + nextLimitStart;
                }
                accumulatedSeconds += 86400;
            }
            i++;
        }
        return -1;
    }

    // true when the first block of the following day starts at midnight
    private final boolean hasLimitsOnNextDay(Calendar cal) {
        // Calendar numbers Sunday 1 through Saturday 7, so Saturday's next day wraps to 1.
        int nextDayNumber = cal.get(Calendar.DAY_OF_WEEK) + 1;
        if (nextDayNumber > 7) {
            nextDayNumber -= 7;
        }
        TimeLimitSchedule schedule = this.appRepo.getDayLimits(nextDayNumber);
        ArrayList<TimeLimit> dayLimits = (schedule != null ? schedule.timeLimits : null);
        if (dayLimits == null) {
            dayLimits = new ArrayList<>();
        }
        return !dayLimits.isEmpty() && CollectionsKt.first(dayLimits).start == 0;
    }

    /**
     * Returns -1 when not blocked. On the current day every range ending after now overwrites the
     * result with its end minus now, and a range starting at midnight returns at once. The loop
     * then reaches the next day and always returns there. A range ending exactly at the current
     * second contributes nothing. Example: block until 86,400 at 23:00 (82,800 s) leaves 3,600,
     * and a next-day first range ending at 25,200 makes it 28,800.
     */
    private int blockedSecondsRemaining(Calendar fromTime) {
        Intrinsics.checkNotNullParameter(fromTime, "fromTime");
        if (!isBlocked(fromTime)) {
            return -1;
        }
        int currentWeekday = fromTime.get(Calendar.DAY_OF_WEEK);
        int currentTime = (fromTime.get(Calendar.HOUR_OF_DAY) * 3600) + (fromTime.get(Calendar.MINUTE) * 60) + fromTime.get(Calendar.SECOND);
        int returnValue = 0;
        int i = 0;
        while (i < 7) {
            int currentDay = currentWeekday + i;
            if (currentDay > 7) {
                currentDay -= 7;
            }
            TimeLimitSchedule schedule = this.appRepo.getDayLimits(currentDay);
            ArrayList<TimeLimit> dayLimits = (schedule != null ? schedule.timeLimits : null);
            if (dayLimits == null) {
                dayLimits = new ArrayList<>();
            }
            if (currentWeekday != currentDay) {
                if (currentTime + returnValue >= 86400 && hasLimitsOnNextDay(fromTime)) {
                    // The next day adds time only when today's block ends at midnight and the
                    // next day's first block starts at midnight, continuing the current block.
                    // Otherwise the count stops at today's block end.
                    returnValue += dayLimits.get(0).end;
                }
                return returnValue;
            }
            Iterator<TimeLimit> dayIter = dayLimits.iterator();
            while (dayIter.hasNext()) {
                TimeLimit limit = dayIter.next();
                if (limit.end > currentTime) {
                    returnValue = limit.end - currentTime;
                    if (limit.start == 0) {
                        return returnValue;
                    }
                }
            }
            i++;
        }
        return -1;
    }

    /**
     * False while blocked; otherwise compares the weekday of the next block's start with today's,
     * so true means no further block starts today.
     */
    private final boolean canExtendLimit() {
        Calendar currentTime = this.fClock.getCalendar();
        if (isBlocked(currentTime)) {
            return false;
        }
        Calendar nextBlock = (Calendar) currentTime.clone();
        nextBlock.add(Calendar.SECOND, secondsUntilNextBlock((Calendar) currentTime.clone()));
        return nextBlock.get(Calendar.DAY_OF_WEEK) != currentTime.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Remaining allowance as a share of today's dailyLimit, capped at 1 by the min. Example: limit
     * 3,600,000 and 900,000 remaining gives 0.25. A zero, negative or NaN limit returns 1.
     * getTodayLimits throws a NullPointerException when today has no schedule.
     */
    public final float usageRatio() {
        float limit = getTodayLimits().dailyLimit;
        float min = Math.min(limit, remainingAllowanceMillis());
        if (!(limit > 0.0f)) {
            return 1.0f;
        }
        return min / limit;
    }

    /**
     * A null window counts as a whole day. A window whose end is not after its start wraps past
     * midnight. Example: start 79,200,000 and end 21,600,000 give 86,400,000 - 57,600,000 =
     * 28,800,000 ms, eight hours. Equal start and end give a full day.
     */
    public static int windowLengthMillis(TimeWindow $this$windowLengthMillis) {
        if ($this$windowLengthMillis == null) {
            return 86400000;
        }
        if ($this$windowLengthMillis.endMillis > $this$windowLengthMillis.startMillis) {
            return $this$windowLengthMillis.endMillis - $this$windowLengthMillis.startMillis;
        }
        return 86400000 - ($this$windowLengthMillis.startMillis - $this$windowLengthMillis.endMillis);
    }

    /**
     * Returns null when the day has no ranges. With one range the window is that range; with two
     * it runs from the second range's start to the first range's end, each multiplied by 1000 into
     * milliseconds. Example: ranges 0 to 25,200 and 79,200 to 86,400 give 79,200,000 to
     * 25,200,000, a window crossing midnight. Any other count is logged and starts at 0.
     */
    private static TimeWindow toTimeWindow(TimeLimitSchedule $this$toTimeWindow) {
        int blockStartSecond;
        if ($this$toTimeWindow.timeLimits == null || $this$toTimeWindow.timeLimits.isEmpty()) {
            return null;
        }
        switch ($this$toTimeWindow.timeLimits.size()) {
            case 1:
                blockStartSecond = $this$toTimeWindow.timeLimits.get(0).start;
                break;
            case 2:
                blockStartSecond = $this$toTimeWindow.timeLimits.get(1).start;
                break;
            default:
                String message = "Unsupported amount of blocked times:" + $this$toTimeWindow.timeLimits.size();
                LogFileWriter.log(decode((char) 25484, 0, 15).intern(), message, true);
                $this$toTimeWindow.timeLimits.size();
                blockStartSecond = 0;
                break;
        }
        int blockEndSecond = $this$toTimeWindow.timeLimits.get(0).end;
        return new TimeWindow(blockStartSecond * 1000, blockEndSecond * 1000);
    }

    public final TimeWindow mondayWindow() {
        return toTimeWindow(getMondayLimits());
    }

    public final TimeWindow saturdayWindow() {
        return toTimeWindow(getSaturdayLimits());
    }

    /**
     * These getters throw a NullPointerException through Intrinsics when the store has no schedule
     * for the day, so the window methods that call them never see null.
     */
    public final TimeLimitSchedule getMondayLimits() {
        TimeLimitSchedule dayLimits = this.appRepo.getDayLimits(Calendar.MONDAY);
        Intrinsics.checkNotNullExpressionValue(dayLimits, "appRepo.getDayLimits(Calendar.MONDAY)");
        return dayLimits;
    }

    public final TimeLimitSchedule getSaturdayLimits() {
        TimeLimitSchedule dayLimits = this.appRepo.getDayLimits(Calendar.SATURDAY);
        Intrinsics.checkNotNullExpressionValue(dayLimits, "appRepo.getDayLimits(Calendar.SATURDAY)");
        return dayLimits;
    }

    public final TimeLimitSchedule getTodayLimits() {
        Calendar cal = this.fClock.getCalendar();
        TimeLimitSchedule dayLimits = this.appRepo.getDayLimits(cal.get(Calendar.DAY_OF_WEEK));
        Intrinsics.checkNotNullExpressionValue(dayLimits, "appRepo.getDayLimits(cal\u2026et(Calendar.DAY_OF_WEEK))");
        return dayLimits;
    }

    /**
     * Returns null when canExtendLimit is true. Otherwise it starts from today's window. With
     * exactly two ranges, and either no block ending today or the current time past the window
     * start, the window becomes the first range's end to the second range's end. When nothing is
     * blocked today and tomorrow's first range starts at midnight, the window runs from today's
     * window end to tomorrow's window start.
     */
    public final TimeWindow computeBlockWindow() {
        Calendar cal = this.fClock.getCalendar();
        Calendar calTomorrow = this.fClock.getCalendar();
        // Moves the copy forward one day so its weekday selects tomorrow's schedule.
        calTomorrow.add(Calendar.DAY_OF_WEEK, 1);
        TimeWindow windowToday = toTimeWindow(getTodayLimits());
        Calendar currentTime = this.fClock.getCalendar();
        if (!canExtendLimit()) {
            boolean isBlocked = isBlockedSameDay(currentTime);
            TimeLimitSchedule limitTomorrow = this.appRepo.getDayLimits(calTomorrow.get(Calendar.DAY_OF_WEEK));
            Intrinsics.checkNotNullExpressionValue(limitTomorrow, "dayLimitsTomorrow");
            TimeWindow windowTomorrow = toTimeWindow(limitTomorrow);
            if (windowToday != null && (!isBlocked || (cal.get(Calendar.HOUR_OF_DAY) * 3600 + cal.get(Calendar.MINUTE) * 60 + cal.get(Calendar.SECOND)) * 1000 > windowToday.startMillis)) {
                ArrayList<TimeLimit> todayBlocks = getTodayLimits().timeLimits;
                boolean shouldShortenToday = todayBlocks != null && todayBlocks.size() == 2;
                if (shouldShortenToday) {
                    windowToday = new TimeWindow(windowToday.endMillis, getTodayLimits().timeLimits.get(1).end * 1000);
                }
            }
            if (!isBlocked && hasLimitsOnNextDay(cal) && windowToday != null && windowTomorrow != null) {
                return new TimeWindow(windowToday.endMillis, windowTomorrow.startMillis);
            }
            return windowToday;
        }
        // result is discarded
        decode((char) 25484, 0, 15).intern();
        return null;
    }

    /**
     * With true, queues a one-off reset job for 00:01 tomorrow. Example: at 23:30:00 the delay is
     * 31 minutes, 1,860,000 ms. With false, it cancels the queued job. Because the unique name
     * uses REPLACE, a new call replaces any pending reset job, so only one job is queued under
     * that name.
     */
    public final void scheduleReset(boolean isNextDay) {
        // result is discarded
        decode((char) 25484, 0, 15).intern();
        if (isNextDay) {
            Calendar today = this.fClock.getCalendar();
            Calendar tomorrow = (Calendar) today.clone();
            // The reset is set for 00:01:00.000 tomorrow, one minute after midnight, and the delay
            // is the gap from now.
            tomorrow.add(Calendar.DAY_OF_YEAR, 1);
            tomorrow.set(Calendar.HOUR_OF_DAY, 0);
            tomorrow.set(Calendar.MINUTE, 1);
            tomorrow.set(Calendar.SECOND, 0);
            tomorrow.set(Calendar.MILLISECOND, 0);
            long nextResetInterval = tomorrow.getTimeInMillis() - today.getTimeInMillis();
            // result is discarded
            decode((char) 25484, 0, 15).intern();
            OneTimeWorkRequest myWork = new OneTimeWorkRequest.Builder(ResetWorker.class)
                    .setInitialDelay(nextResetInterval, TimeUnit.MILLISECONDS).build();
            Intrinsics.checkNotNullExpressionValue(myWork, "workBuilder.setInitialDe\u2026                ).build()");
            WorkManager workManager = WorkManagerImpl.getInstance();
            if (workManager == null) {
                throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
            }
            // Enqueues under the same unique name that the false branch cancels; the two must
            // match for cancellation to reach this job.
            workManager.beginUniqueWork("action_reset_app_times", ExistingWorkPolicy.REPLACE, Collections.singletonList(myWork)).enqueue();
            WorkManager observingManager = WorkManagerImpl.getInstance();
            if (observingManager == null) {
                throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
            }
            LiveData<WorkInfo> workInfoById = observingManager.getWorkInfoByIdLiveData(myWork.getId());
            Intrinsics.checkNotNullExpressionValue(workInfoById, "getInstance().getWorkInfoByIdLiveData(myWork.id)");
            // Observing on this owner relies on the lifecycle set to STARTED in the constructor;
            // the callback closes the daily chain by resetting and rescheduling.
            workInfoById.observe(this, workInfo -> onResetWorkInfo(this, workInfo));
            return;
        }
        WorkManager workManager = WorkManagerImpl.getInstance();
        if (workManager == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
        }
        workManager.cancelUniqueWork("action_reset_app_times");
    }

    /**
     * LiveData can deliver null and intermediate states such as ENQUEUED or RUNNING; only
     * SUCCEEDED triggers the reset and queues the following day's job, FAILED is logged and every
     * other state is ignored.
     */
    private static final void onResetWorkInfo(AppScheduler this$0, WorkInfo workInfo) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if ((workInfo == null ? null : workInfo.getState()) != WorkInfo.State.SUCCEEDED) {
            if ((workInfo == null ? null : workInfo.getState()) == WorkInfo.State.FAILED) {
                LogFileWriter.log(decode((char) 25484, 0, 15).intern(), "ResetWorker failed", true);
            }
            return;
        }
        // result is discarded
        decode((char) 25484, 0, 15).intern();
        // Reset runs before rescheduling so the day's counters are cleared even when queuing the
        // next job throws.
        this$0.checkAndReset();
        this$0.scheduleReset(true);
    }

    /**
     * Builds a string of length characters starting at offset in the table, XOR-ing each entry
     * with its index times the key, cut to a char, and with the given char. The shared index field
     * is static, so the lock serialises every caller.
     */
    private static String decode(char key, int offset, int length) {
        synchronized (SharedCounterHolder.lock) {
            char[] cArr = new char[length];
            SharedCounterHolder.index = 0;
            while (SharedCounterHolder.index < length) {
                cArr[SharedCounterHolder.index] = (char) (encodedChars[SharedCounterHolder.index + offset]
                        ^ SharedCounterHolder.index * xorKey ^ key);
                SharedCounterHolder.index++;
            }
            return new String(cArr);
        }
    }

    /**
     * Must run before decode; each call in this class reads all 15 entries from offset 0.
     */
    static void initEncodedStrings() {
        encodedChars = new char[]{'\u63d8', '\u625f', '\u6095', '\u66c7', '\u6528', '\u6b47', '\u69bd',
                '\u6ff3', '\u6e28', '\u6c4e', '\u72ad', '\u711e', '\u7744', '\u759b', '\u7bd2'};
        xorKey = -7136008336507076166L;
    }

    private static long xorKey;
    private static char[] encodedChars;
}
