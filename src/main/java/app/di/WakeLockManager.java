package app.di;
import android.content.Context;
import android.graphics.PointF;
import android.os.PowerManager;
import android.os.WorkSource;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;
import com.google.android.gms.internal.stats.zzi;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class WakeLockManager {
    public static final long TIMEOUT_MS = TimeUnit.DAYS.toMillis(366);
    private static final Object executorLock = new Object();
    private static volatile ScheduledExecutorService sharedExecutor = null;
    private static volatile SignInMarker marker = new SignInNoOp();
    public Future<?> releaseFuture;
    public long releaseTime;
    private Set<Object> pendingTasks;
    public int pendingCount;
    public int referenceCount;
    public Dispatcher dispatcher;
    public ScheduledExecutorService executor;
    public Map<String, SignInParams> signInParamsMap;
    public Object lock;
    public AtomicInteger usageCount;
    public boolean referenceCounted;
    public ReferenceTracker tracker;
    public PowerManager.WakeLock wakeLock;

    private WakeLockManager() {}

    public WakeLockManager(Context context, String str) {
        String packageName = context.getPackageName();
        this.lock = new Object();
        this.referenceCount = 0;
        this.pendingTasks = new HashSet<>();
        this.referenceCounted = true;
        this.dispatcher = DispatcherHolder.DEFAULT;
        this.signInParamsMap = new HashMap<>();
        this.usageCount = new AtomicInteger(0);
        if (context == null) {
            throw new NullPointerException("WakeLock: context must not be null");
        }
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("WakeLock: wakeLockName must not be empty");
        }
        context.getApplicationContext();
        this.tracker = null;
        "com.google.android.gms".equals(context.getPackageName());
        PowerManager powerManager = (PowerManager) context.getSystemService("power");
        if (powerManager == null) {
            throw new zzi("expected a non-null reference");
        }
        this.wakeLock = powerManager.newWakeLock(1, str);
        boolean canSetWorkSource = false;
        if (!(context == null || context.getPackageManager() == null || PermissionResolver.INSTANCE.resolve(context).context.getPackageManager()
                .checkPermission("android.permission.UPDATE_DEVICE_STATS", context.getPackageName()) != 0)) {
            canSetWorkSource = true;
        }
        if (canSetWorkSource) {
            if (packageName == null || packageName.trim().isEmpty()) {
                packageName = context.getPackageName();
            }
            WorkSource workSource = androidx.appcompat.R.con.IActivityManager(context, packageName);
            if (workSource != null) {
                try {
                    this.wakeLock.setWorkSource(workSource);
                } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                    Log.wtf("WakeLock", e.toString());
                }
            }
        }
        ScheduledExecutorService executor = sharedExecutor;
        if (executor == null) {
            synchronized (executorLock) {
                executor = sharedExecutor;
                if (executor == null) {
                    ExecutorFactory.getInstance();
                    executor = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
                    sharedExecutor = executor;
                }
            }
        }
        this.executor = executor;
    }

    public void release() {
        Object obj = this.lock;
        synchronized (obj) {
            if (isHeld()) {
                if (this.referenceCounted) {
                    int i = this.referenceCount - 1;
                    this.referenceCount = i;
                    if (i > 0) {
                        return;
                    }
                } else {
                    this.referenceCount = 0;
                }
                flushPending();
                for (SignInParams signInParams : this.signInParamsMap.values()) {
                    signInParams.count = 0;
                }
                this.signInParamsMap.clear();
                Future<?> future = this.releaseFuture;
                if (future != null) {
                    future.cancel(false);
                    this.releaseFuture = null;
                    this.releaseTime = 0;
                }
                this.pendingCount = 0;
                if (this.wakeLock.isHeld()) {
                    try {
                        this.wakeLock.release();
                    } catch (RuntimeException e) {
                        if (!e.getClass().equals(RuntimeException.class)) {
                            throw e;
                        }
                    } finally {
                        if (this.tracker != null) {
                            this.tracker = null;
                        }
                    }
                }
            }
        }
    }

    private void flushPending() {
        if (!this.pendingTasks.isEmpty()) {
            Set<Object> pending = this.pendingTasks;
            List<Object> arrayList = new ArrayList<>(pending);
            this.pendingTasks.clear();
            if (arrayList.size() > 0) {
                arrayList.get(0);
                throw new NullPointerException();
            }
        }
    }

    public final boolean isHeld() {
        boolean z;
        Object obj = this.lock;
        synchronized (obj) {
            z = this.referenceCount > 0;
        }
        return z;
    }

    public static void forceRelease(WakeLockManager wakeLockManager) {
        Object obj = wakeLockManager.lock;
        synchronized (obj) {
            if (wakeLockManager.isHeld()) {
                wakeLockManager.flushPending();
                if (wakeLockManager.isHeld()) {
                    wakeLockManager.referenceCount = 1;
                    wakeLockManager.release();
                }
            }
        }
    }
}
