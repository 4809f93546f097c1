/*
 * Enforces per-app access policies, daily time limits and bedtime for foreground tasks, and
 * accumulates per-package usage time in the control store. isAllowed decides each task, keeps the
 * app being timed in state, and stamps its usage when the user leaves it or a check fires. While a
 * timed app runs, a check is queued on a Handler for 10 seconds later. When little allowance
 * remains, the check re-emits the task to the task observer for a new decision; otherwise it
 * closes the usage interval. getTask pauses timing for a refused task so the paused period is not
 * counted, and split-screen use of a time-limited app is reported on the block relay.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

/**
 * Acts as its own Handler callback, so the delayed check messages queued by scheduleCheck arrive
 * in handleMessage.
 */
public final class TimeLimitMonitor extends UsageMonitorBase implements Handler.Callback {
    /**
     * Delay before each queued check, and also the remaining-allowance threshold at or below which
     * the check re-emits the task instead of closing the interval.
     */
    private static final int CHECK_INTERVAL_MS       = 10_000;
    private static final int MSG_INIT_APP_CHECK      = 692;
    private static final int MSG_PERFORM_APP_CHECK   = 693;
    /**
     * 86,400,000 ms, the cap on daily limit plus ad hoc time.
     */
    private static final int MS_PER_DAY              = 24 * 60 * 60 * 1000;

    private final EventTracker                   eventTracker;
    private final String                         targetClassName;

    private final Clock2                         clock;
    private final ApplicationControlStore        controlStore;
    private final PublishSubject<Result<BlockStatus>> blockRelay;

    private Handler                              handler;
    /**
     * Set once the limit-reached event is tracked, so the event fires once per crossing; cleared
     * when total usage is below the limit again.
     */
    private boolean                              limitNotified;
    private PublishSubject<Result<TaskInfo>>       taskRelay;
    /**
     * App currently being timed; null when none, which also stops recordUsage from adding elapsed
     * time.
     */
    private AppState                             state;

    public TimeLimitMonitor(
            Context context,
            AppScheduler scheduler,
            Clock2 clock,
            EventTracker eventTracker,
            FinderController finderController,
            Observer<Result<TaskInfo>> taskObserver,
            ApplicationControlStore controlStore,
            AccessSettings settings,
            AppAccessManager accessManager,
            String targetClassName) {
        super(context, scheduler, finderController, accessManager, settings);
        this.taskRelay       = PublishSubject.create();
        // Subscribed here so tasks emitted later from handleMessage reach the observer.
        this.taskRelay.subscribe(taskObserver);
        this.clock           = clock;
        this.eventTracker    = eventTracker;
        this.controlStore    = controlStore;
        this.targetClassName = targetClassName;
        // A Handler built without an explicit looper binds to the constructing thread's looper, so
        // handleMessage runs on that thread.
        this.handler         = new Handler(this);
        this.blockRelay      = PublishSubject.create();
    }

    PublishSubject<Result<BlockStatus>> getBlockRelay() {
        return blockRelay;
    }

    @Override
    protected boolean isAllowed(TaskInfo task) {
        if (!settings.isAppControlActive()) {
            return true;
        }

        // Stop any pending checks
        handler.removeCallbacksAndMessages(null);

        String pkgName = task.component.getPackageName();
        String clsName = task.component.getClassName();
        Calendar now = clock.getCalendar();
        int curDay = now.get(Calendar.DAY_OF_WEEK);
        boolean isScheduleEnabled = controlStore.getSchedule(curDay).enabled;
        boolean isBedTime = settings.isBedTime(now);

        AppPolicy taskPolicy = accessManager.getAccessMode(pkgName, clsName);
        // Lets the split-screen check react when either the new task or the one being timed is
        // time-limited.
        AppPolicy statePolicy = null;

        if (state != null && state.packageName != null && state.task != null) {
            statePolicy = accessManager.getAccessMode(state.packageName, state.task.component.getClassName());
        }

        // Huawei launcher and Play services activities pass without checks,
        // unless they are home activities other than the split-screen one
        if ((pkgName.equals("com.huawei.android.launcher") || pkgName.equals("com.google.android.gms")) &&
                (!ComponentHelper.isActivityPresent(context.getPackageManager(), new ComponentName(pkgName, clsName)) ||
                clsName.equals("com.huawei.android.launcher.splitscreen.SplitScreenAppActivity"))) {
            // Exempt tasks still re-arm a check, because any pending one was cancelled above.
            scheduleCheck();
            return true;
        }
        // The OnePlus launcher passes while a scheduled app is being timed
        if (pkgName.equals("net.oneplus.launcher") && state != null && state.packageName != null && accessManager.getAccessMode(state.packageName, null) == AppPolicy.AllowWithTimeLimits) {
            scheduleCheck();
            return true;
        }

        // In split screen the task is still allowed, but the scheduler is checked and reset and a
        // SPLIT_SCREEN_EXPLOIT status is pushed to getBlockRelay subscribers.
        if (state != null && state.task != null) {
            if (isScheduleEnabled && task.splitScreen &&
                    (taskPolicy == AppPolicy.AllowWithTimeLimits || statePolicy == AppPolicy.AllowWithTimeLimits)) {
                scheduler.checkAndReset();
                blockRelay.onNext(new Result.Success<>(new BlockStatus(BlockReason.SPLIT_SCREEN_EXPLOIT, task.info)));
                scheduleCheck();
                return true;
            }
        }

        // If the user stepped out of timed app/app-activity, handle it
        if (state != null && state.task != null) {
            // Leaving means a package change, or a class change away from the target class; moving
            // between two other activities of the same app keeps timing. The old package's usage
            // is stamped before state is cleared.
            if (!pkgName.equals(state.packageName) ||
                    (!clsName.equals(state.task.component.getClassName()) &&
                            state.task.component.getClassName().equals(targetClassName))) {
                recordUsage(state.packageName, clock.getCalendar());
                state = null;
            }
        }

        if (taskPolicy == AppPolicy.AllowAlways) {
            return true;
        }

        if (taskPolicy == AppPolicy.BlockAlways) {
            blockReason = BlockReason.ALWAYS_BLOCKED;
            return false;
        }

        // Neither schedule nor bedtime applies, so the task is allowed untimed and no check is
        // queued.
        if (!isScheduleEnabled && !isBedTime) {
            return true;
        }

        if (isScheduleEnabled) {
            // Brings usage up to now before comparing: adds time since the last stamp if an app is
            // being timed, otherwise only stamps.
            recordUsage(pkgName, now);
            TimeLimitSchedule schedule = controlStore.getSchedule(now.get(Calendar.DAY_OF_WEEK));
            // For example, a dailyLimit of 3,600,000 plus an adHocTime of 1,800,000 gives
            // 5,400,000 ms; any larger sum stops at 86,400,000. The total across packages is
            // compared, not this package's usage.
            int limitValue = Math.min(schedule.dailyLimit + schedule.adHocTime, MS_PER_DAY);
            int totalUsage = controlStore.getTotalUsage();

            // The limit is tested before bedtime, so TIME_LIMIT_EXCEEDED is the reason when both
            // apply.
            if (totalUsage >= limitValue) {
                state = null;
                blockReason = BlockReason.TIME_LIMIT_EXCEEDED;

                if (!limitNotified) {
                    limitNotified = true;

                    JSONObject digiInfo = eventTracker.buildPayload("digiparenting_enabled_field", Boolean.TRUE);
                    eventTracker.trackEvent("parental_control_time_limit_reached_action", digiInfo, null, false);
                }
                return false;
            } else {
                limitNotified = false;
            }
        }

        if (isBedTime) {
            state = null;
            blockReason = BlockReason.BEDTIME;
            return false;
        }

        // Timed app is allowed now
        state = new AppState();
        // Reaching here requires the schedule branch, so timing counts from the stamp just made
        // there.
        state.packageName = pkgName;
        state.task = task;
        state.recording = false;
        scheduleCheck();
        return true;
    }

    @Override
    public TaskInfo getTask(boolean allow) {
        // Cancel check performed for any timed task we encounter
        if (!allow) {
            // A refused task stamps the timed app's usage and sets recording, so the next stamp
            // skips the refused period instead of counting it.
            handler.removeCallbacksAndMessages(null);
            if (state != null) {
                recordUsage(state.packageName, clock.getCalendar());
                state.recording = true;
            }
            return null;
        }

        if (state == null || state.task == null) {
            return null;
        }

        // Any queued check is cancelled before isTaskAllowed decides on the timed task again.
        handler.removeCallbacksAndMessages(null);
        TaskInfo task = state.task;
        return isTaskAllowed(task) ? task : null;
    }

    private void scheduleCheck() {
        // For example, 8,000 ms remaining queues MSG_INIT_APP_CHECK and 60,000 ms queues
        // MSG_PERFORM_APP_CHECK; both fire after 10 s.
        if (scheduler.remainingAllowanceMillis() <= CHECK_INTERVAL_MS) {
            handler.sendEmptyMessageDelayed(MSG_INIT_APP_CHECK, CHECK_INTERVAL_MS);
        } else {
            handler.sendEmptyMessageDelayed(MSG_PERFORM_APP_CHECK, CHECK_INTERVAL_MS);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        // INIT re-emits the timed task for a fresh decision; PERFORM stamps usage while state is
        // still set, so the elapsed time counts, then drops state.
        if (message.what == MSG_INIT_APP_CHECK) {
            if (state != null && state.task != null) {
                taskRelay.onNext(new Result.Success<>(state.task));
            }
        } else if (message.what == MSG_PERFORM_APP_CHECK && state != null) {
            Calendar now = clock.getCalendar();
            recordUsage(state.packageName, now);
            state = null;
        }
        return true;
    }

    /**
     * Stores and returns the package's new usage, and always moves its last-used stamp to now.
     */
    private int recordUsage(String pkgName, Calendar now) {
        int usage = controlStore.getUsage(pkgName);
        Date lastUsed = controlStore.getLastUsed(pkgName);

        boolean record = true;
        // Suspended usage or a package never stamped resets usage to 0; counting starts from the
        // new stamp.
        if (settings.isUsageSuspended() || lastUsed == null) {
            usage = 0;
            record = false;
        } else if (state == null) {
            record = false;
        } else if (state.recording) {
            // Skip the interval since recording was paused
            state.recording = false;
            record = false;
        }

        if (record && lastUsed != null) {
            // For example, a last stamp 10,000 ms before now with a stored usage of 50,000 gives
            // 60,000.
            usage += (int) (now.getTimeInMillis() - lastUsed.getTime());
        }
        controlStore.setLastUsed(pkgName, now.getTime());
        controlStore.setUsage(pkgName, usage);
        return usage;
    }

    /**
     * When recording is true, the next recordUsage adds no elapsed time and clears the flag.
     */
    public final class AppState {
        String packageName;
        TaskInfo task;
        boolean recording;
    }

}
