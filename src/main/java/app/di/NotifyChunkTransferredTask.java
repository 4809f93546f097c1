/*
 * Tells the service that one chunk of a pack has been transferred. The chunk is identified by
 * session id, module name, pack name and slice id, which ServiceHelper.getChunkBundle packs into a
 * bundle for the call.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.RemoteException;
import android.util.Log;

public final class NotifyChunkTransferredTask extends RemoteTask {
    private TaskCompletionSource completionCallback;
    private String moduleName;
    private String packName;
    private ServiceHelper serviceHelper;
    private int sessionId;
    private int sliceId;

    /**
     * Arguments map in order: i to sessionId, str to moduleName, str2 to packName, i2 to sliceId;
     * the first completion source goes to RemoteTask and the second is kept for the reply.
     */
    public NotifyChunkTransferredTask(ServiceHelper serviceHelper, TaskCompletionSource completionCallback, int i, String str, String str2, int i2, TaskCompletionSource completionCallback2) {
        super(completionCallback);
        this.serviceHelper = serviceHelper;
        this.sessionId = i;
        this.moduleName = str;
        this.packName = str2;
        this.sliceId = i2;
        this.completionCallback = completionCallback2;
    }

    @Override
    public final void execute() {
        try {
            ((IService) ServiceHelper.getService(this.serviceHelper).binder).notifyChunkTransferred(ServiceHelper.getPackageName(this.serviceHelper), ServiceHelper.getChunkBundle(this.sessionId, this.moduleName, this.packName, this.sliceId), ServiceHelper.getVersion(), new ResultCallback3<>(this.serviceHelper, this.completionCallback, '\0'));
        } catch (RemoteException unused) {
            // A RemoteException only formats a message, and only when error logging is on.
            ApiLevelCheck.DiagnosticLog logger = ServiceHelper.getLog();
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                ApiLevelCheck.DiagnosticLog.format(logger.message, "notifyChunkTransferred", args);
            }
        }
    }
}
