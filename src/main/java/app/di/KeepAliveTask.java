/*
 * Sends a keep-alive call to the service through ServiceHelper.getServiceProxy, passing the
 * package name, the version and a KeepAliveCallback that holds the second completion source.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.RemoteException;
import android.util.Log;

public final class KeepAliveTask extends RemoteTask {
    private TaskCompletionSource completionCallback;
    private ServiceHelper serviceHelper;

    /**
     * The first completion source goes to RemoteTask; the second is handed to the
     * KeepAliveCallback.
     */
    public KeepAliveTask(ServiceHelper serviceHelper, TaskCompletionSource completionCallback, TaskCompletionSource completionCallback2) {
        super(completionCallback);
        this.serviceHelper = serviceHelper;
        this.completionCallback = completionCallback2;
    }

    @Override
    public final void execute() {
        try {
            ((IService) ServiceHelper.getServiceProxy(this.serviceHelper).binder).keepAlive(ServiceHelper.getPackageName(this.serviceHelper), ServiceHelper.getVersion(), new KeepAliveCallback(this.serviceHelper, this.completionCallback));
        } catch (RemoteException e) {
            // On a RemoteException the message is only formatted when error-level logging is
            // enabled, and the completion source is not touched here.
            ApiLevelCheck.DiagnosticLog logger = ServiceHelper.getLog();
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                ApiLevelCheck.DiagnosticLog.format(logger.message, "keepAlive", args);
            }
        }
    }
}
