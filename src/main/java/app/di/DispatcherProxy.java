/*
 * Singleton TaskDispatcher that forwards runInBackground and runOnMain to the static dispatcher
 * field, which the static initializer sets to ThreadDispatcher.INSTANCE. Because that field is
 * public and mutable, assigning another TaskDispatcher to it redirects every forwarded call,
 * including the background scheduling done by TaskUseCase.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DispatcherProxy
  implements TaskDispatcher {

    public static final DispatcherProxy INSTANCE;

    // Dispatcher that actually runs the tasks
    public static TaskDispatcher dispatcher;



    public void runInBackground(Function0<Unit> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        dispatcher.runInBackground(task);
    }

    public void runOnMain(Function0<Unit> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        dispatcher.runOnMain(task);
    }

    private DispatcherProxy() {
    }
    static {
        DispatcherProxy uiThreads = new DispatcherProxy();
        INSTANCE = uiThreads;
        dispatcher = (TaskDispatcher) ThreadDispatcher.INSTANCE;
    }
}
