package app.di;

import android.app.ActivityManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Base of app control's foreground monitor (TimeLimitMonitor): while started it looks each second at the task
 * in the foreground (the usage events, else the running tasks), asks the subclass whether it is allowed when it
 * changes or has not been asked for 10 s, and sends a refused one home. While the screen is off it pauses (getTask).
 * Starting it runs the day's reset check and schedules the daily reset.
 */
public abstract class UsageMonitorBase {
    static final long POLL_INTERVAL_MS = 1_000;
    /** TimeLimitMonitor's check interval, on its handler's clock: its check message, posted first, runs before it is asked again. */
    static final long ASK_AGAIN_MS = 10_000;

    protected final Context context;
    protected final AppScheduler scheduler;
    protected final AppAccessManager accessManager;
    protected final AccessSettings settings;
    protected BlockReason blockReason;

    private final Handler pollHandler = new Handler(Looper.getMainLooper());
    private final Runnable poll = this::poll;
    private ComponentName lastComponent;
    /** The apps resumed and not yet paused, kept between rounds: an app stays in front longer than the minute of events read. */
    private final LinkedHashMap<String, ComponentName> resumed = new LinkedHashMap<>();
    private long lastAsked;
    private final BroadcastReceiver screen = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            pollHandler.removeCallbacks(poll);
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                resumed.clear(); // the app in front is paused now (resumed again once the screen is on): no round reads that after a minute
                getTask(false); // the time so far recorded, the rounds stopped until the screen is on
            } else {
                if (getTask(true) == null) {
                    lastComponent = null; // refused (or none timed): the round asks about the app in front, check() sends it home
                }
                pollHandler.post(poll);
            }
        }
    };

    protected UsageMonitorBase(Context context, AppScheduler scheduler, FinderController finderController,
                               AppAccessManager accessManager, AccessSettings settings) {
        this.context = context;
        this.scheduler = scheduler;
        this.accessManager = accessManager;
        this.settings = settings;
    }

    protected abstract boolean isAllowed(TaskInfo task);

    public abstract TaskInfo getTask(boolean allow);

    protected boolean isTaskAllowed(TaskInfo task) {
        lastAsked = SystemClock.uptimeMillis();
        return isAllowed(task);
    }

    public void start() {
        scheduler.checkAndReset();
        scheduler.scheduleReset(true);
        pollHandler.removeCallbacks(poll);
        pollHandler.post(poll);
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        context.registerReceiver(screen, screenFilter);
    }

    public void stop() {
        context.unregisterReceiver(screen);
        pollHandler.removeCallbacks(poll);
        lastComponent = null;
        resumed.clear();
    }

    private void poll() {
        TaskInfo task = foregroundTask();
        if (task != null && (!task.component.equals(lastComponent) || SystemClock.uptimeMillis() - lastAsked >= ASK_AGAIN_MS)) {
            lastComponent = task.component;
            check(task);
        }
        pollHandler.postDelayed(poll, POLL_INTERVAL_MS);
    }

    /** Asks whether the task may stay in the foreground; a refused one is sent home. */
    public void check(TaskInfo task) {
        if (!isTaskAllowed(task)) {
            lastComponent = null;
            Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(home);
        }
    }

    /** The last resumed activity, after the last minute's usage events (two apps resumed at once: split screen). */
    private TaskInfo foregroundTask() {
        UsageStatsManager usage = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usage != null) {
            long now = System.currentTimeMillis();
            UsageEvents events = usage.queryEvents(now - 60_000, now);
            UsageEvents.Event event = new UsageEvents.Event();
            while (events != null && events.getNextEvent(event)) {
                if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                    resumed.remove(event.getPackageName());
                    resumed.put(event.getPackageName(), new ComponentName(event.getPackageName(), event.getClassName()));
                } else if (event.getEventType() == UsageEvents.Event.ACTIVITY_PAUSED) {
                    resumed.remove(event.getPackageName());
                }
            }
        }
        ComponentName top = null;
        for (ComponentName component : resumed.values()) {
            top = component;
        }
        if (top == null) {
            ActivityManager activities = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = activities.getRunningTasks(1);
            if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
                return null;
            }
            top = tasks.get(0).topActivity;
        }
        return new TaskInfo(top, resumed.size() > 1, label(top.getPackageName()));
    }

    private String label(String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
