/*
 * Tells the service that a session failed, sending a bundle made from the session id by
 * ServiceHelper.getSessionBundle and a ResultCallback3 bound to the second completion source.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.RemoteException;
import android.util.Log;

public final class NotifySessionFailedTask extends RemoteTask {
    private TaskCompletionSource completionCallback;
    private ServiceHelper serviceHelper;
    private int sessionId;

    /**
     * The first completion source goes to RemoteTask; the second receives the service reply
     * through the callback.
     */
    public NotifySessionFailedTask(ServiceHelper serviceHelper, TaskCompletionSource completionCallback, int i, TaskCompletionSource completionCallback2) {
        super(completionCallback);
        this.serviceHelper = serviceHelper;
        this.sessionId = i;
        this.completionCallback = completionCallback2;
    }

    @Override
    public final void execute() {
        try {
            ((IService) ServiceHelper.getService(this.serviceHelper).binder).notifySessionFailed(ServiceHelper.getPackageName(this.serviceHelper), ServiceHelper.getSessionBundle(this.sessionId), ServiceHelper.getVersion(), new ResultCallback3(this.serviceHelper, this.completionCallback, (short) 0));
        } catch (RemoteException unused) {
            // A RemoteException is caught and only formats a message when error logging is
            // enabled.
            ApiLevelCheck.DiagnosticLog logger = ServiceHelper.getLog();
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                ApiLevelCheck.DiagnosticLog.format(logger.message, "notifySessionFailed", args);
            }
        }
    }
}
