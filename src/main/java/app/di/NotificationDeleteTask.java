package app.di;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

/**
 * Deletes an entry: first on the server, then in the local store. The outcome goes to the
 * TaskCompletionSource.
 */
public final class NotificationDeleteTask implements Runnable {
    private WorkRequest3 workRequest;
    private TaskCompletionSource taskSource;

    private NotificationDeleteTask() {
    }

    public NotificationDeleteTask(WorkRequest3 workRequest, TaskCompletionSource taskSource) {
        this.workRequest = workRequest;
        this.taskSource = taskSource;
    }

    // Sends a delete request, clears the stored entry and reports the outcome to the task source.
    @Override
    public final void run() {
        // Both fields are read once into locals, so the whole run works on one request and
        // source pair.
        WorkRequest3 request = this.workRequest;
        TaskCompletionSource source = this.taskSource;

        // The stored entry is cleared only after the awaited request returns. If the
        // request throws, the clear is skipped and the entry stays.
        try {
            RequestClient.RequestBundleFactory factory = request.requestFactory;
            Bundle bundle = new Bundle();
            bundle.putString("delete", "1");
            Tasks.await(factory.startRequest(ContextSingleton.InstallationsHandle.resolveId(factory.app), "*", bundle).continueWith(Runnable::run, new EmailNormalizer.TokenResponseParser(factory)));
            WorkRequest3.storeFor(request.context)
                    .clear(request.getKey(), ContextSingleton.InstallationsHandle.resolveId(request.app));
            // On success the completion gets null; on failure it gets the exception.
            // Callers tell the two apart by this value.
            source.setResult((Object) null);
        } catch (Exception e) {
            source.setException(e);
        }

    }
}
