/*
 * Requests a pack sync from the service, with a SyncPacksCallback that turns the reply into pack
 * names on the second completion source. A binder failure fails that source.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.RemoteException;
import android.util.Log;

public final class SyncPacksTask extends RemoteTask {
    private TaskCompletionSource completionCallback;
    private ServiceHelper serviceHelper;

    /**
     * The first completion source goes to RemoteTask, and the second goes to the callback.
     */
    public SyncPacksTask(ServiceHelper serviceHelper, TaskCompletionSource completionCallback, TaskCompletionSource completionCallback2) {
        super(completionCallback);
        this.serviceHelper = serviceHelper;
        this.completionCallback = completionCallback2;
    }

    @Override
    public final void execute() {
        try {
            ((IService) ServiceHelper.getService(this.serviceHelper).binder).syncPacks(ServiceHelper.getPackageName(this.serviceHelper), ServiceHelper.getVersion(), new SyncPacksCallback(this.serviceHelper, this.completionCallback));
        } catch (RemoteException e) {
            ApiLevelCheck.DiagnosticLog logger = ServiceHelper.getLog();
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                ApiLevelCheck.DiagnosticLog.format(logger.message, "syncPacks", args);
            }
            // Wrapping the error in a RuntimeException completes the source with the failure, so
            // waiters are not left pending.
            this.completionCallback.trySetException(new RuntimeException(e));
        }
    }
}
