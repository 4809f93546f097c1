/*
 * Reports to the service that a module of a session finished. It sends a bundle built from the
 * session id and module name, along with a NotifyModuleCompletedCallback that also carries the
 * slice id.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.RemoteException;
import android.util.Log;

public final class NotifyModuleCompletedTask extends RemoteTask {
    private TaskCompletionSource completionCallback;
    private String moduleName;
    private ServiceHelper serviceHelper;
    private int sessionId;
    private int sliceId;

    /**
     * Note the argument order: the second completion source comes before i2, which becomes
     * sliceId; the first source goes to RemoteTask.
     */
    public NotifyModuleCompletedTask(ServiceHelper serviceHelper, TaskCompletionSource completionCallback, int i, String str, TaskCompletionSource completionCallback2, int i2) {
        super(completionCallback);
        this.serviceHelper = serviceHelper;
        this.sessionId = i;
        this.moduleName = str;
        this.completionCallback = completionCallback2;
        this.sliceId = i2;
    }

    @Override
    public final void execute() {
        // The slice id is not part of the bundle sent to the service; it reaches only the
        // callback.
        try {
            ((IService) ServiceHelper.getService(this.serviceHelper).binder).notifyModuleCompleted(ServiceHelper.getPackageName(this.serviceHelper), ServiceHelper.getModuleBundle(this.sessionId, this.moduleName), ServiceHelper.getVersion(), new NotifyModuleCompletedCallback(this.serviceHelper, this.completionCallback, this.sessionId, this.moduleName, this.sliceId));
        } catch (RemoteException unused) {
            ApiLevelCheck.DiagnosticLog logger = ServiceHelper.getLog();
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                ApiLevelCheck.DiagnosticLog.format(logger.message, "notifyModuleCompleted", args);
            }
        }
    }
}
