package app.di;

import android.os.RemoteCallbackList;

import com.telteno.browser.R;
import com.telteno.ufo.IDNSCheckStatusCallback;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Worker thread of the (deprecated) DNS check: each check asks the ping service through
 * R.PingChecker whether DNS answers are hijacked and keeps the verdict on its task.
 */
public final class DnsChecker extends TaskWorker {
    private final RemoteCallbackList<IDNSCheckStatusCallback> callbacks;
    private final AtomicLong nextId = new AtomicLong(1L);

    public DnsChecker(R.ScanNotifier notifier, ScanStore store, RemoteCallbackList<IDNSCheckStatusCallback> callbacks) {
        super(notifier, "DnsChecker", store);
        this.callbacks = callbacks;
    }

    /** Queues one check and returns its id. */
    public final long startCheck() {
        UnknownTask task = new UnknownTask(nextId.getAndIncrement());
        enqueue(task);
        return task.id;
    }

    @Override
    protected void onStart(Task task) {
        task.state = Task.TaskState.IN_PROGRESS;
        task.startedAt = System.currentTimeMillis();
    }

    @Override
    protected void execute(Task task) {
        UnknownTask check = (UnknownTask) task;
        R.PingChecker checker = new R.PingChecker(AuthManager.getClient().authClient, null, null);
        check.verdict = checker.check(check);
        check.progress = 100;
    }

    @Override
    protected void onFinish(Task task) {
        if (task.state != Task.TaskState.CANCELLED) {
            task.state = Task.TaskState.COMPLETED;
        }
        task.finishedAt = System.currentTimeMillis();
    }

    @Override
    protected void onAbort() {
    }
}
