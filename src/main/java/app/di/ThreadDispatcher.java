/*
 * Default TaskDispatcher. Background tasks run on a fixed pool of four threads that is built once
 * in the static initializer. Main-thread tasks run at once when the caller is already on the main
 * looper's thread; otherwise they are posted to a Handler on the main looper. The static
 * invokeOnBackground and invokeOnMain helpers only call the task, and they serve as the bodies of
 * the queued lambdas.
 */
package app.di;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadDispatcher
  implements TaskDispatcher {

    public static final ThreadDispatcher INSTANCE;
    private static final ExecutorService executor;

    @Override
    public void runInBackground(Function0<Unit> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Queues the task and returns at once. While all four threads are busy, extra tasks wait
        // in the pool's unbounded queue. A task that throws reaches its worker thread's uncaught
        // exception handler, not the caller.
        executor.execute(() -> invokeOnBackground(task));
    }

    @Override
    public void runOnMain(Function0<Unit> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        boolean onMainThread;
        // Comparing the current thread with the main looper's thread avoids a post, so a call from
        // the main thread runs the task before runOnMain returns.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            onMainThread = true;
        } else {
            onMainThread = false;
        }

        if (onMainThread) {
            task.invoke();
        } else {
            (new Handler(Looper.getMainLooper())).post(() -> invokeOnMain(task));
        }
    }

    static {
        ThreadDispatcher instance = new ThreadDispatcher();
        INSTANCE = instance;
        ExecutorService service = Executors.newFixedThreadPool(4);
        Intrinsics.checkNotNullExpressionValue(service, "newFixedThreadPool(NUMBER_OF_THREADS)");
        executor = service;
    }

    private ThreadDispatcher() {
    }

    public static void invokeOnBackground(Function0 task) {
        Intrinsics.checkNotNullParameter(task, "");
        task.invoke();
    }

    public static void invokeOnMain(Function0 task) {
        Intrinsics.checkNotNullParameter(task, "");
        task.invoke();
    }
}
