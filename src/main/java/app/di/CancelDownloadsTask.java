/*
 * Asks the bound service to cancel downloads for a list of pack names. The service's reply goes to
 * a ResultCallback3 that holds the second completion source. A binder failure is logged and fails
 * that same source.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class CancelDownloadsTask extends RemoteTask {
    private TaskCompletionSource completionCallback;
    private List packNames;
    private ServiceHelper serviceHelper;

    /**
     * The first completion source goes to RemoteTask; only the second one is completed by this
     * class.
     */
    public CancelDownloadsTask(ServiceHelper serviceHelper, TaskCompletionSource completionCallback, List list, TaskCompletionSource completionCallback2) {
        super(completionCallback);
        this.serviceHelper = serviceHelper;
        this.packNames = list;
        this.completionCallback = completionCallback2;
    }

    @Override
    public final void execute() {
        ArrayList toArrayList = ServiceHelper.toArrayList(this.packNames);
        try {
            ((IService) ServiceHelper.getService(this.serviceHelper).binder).cancelDownloads(ServiceHelper.getPackageName(this.serviceHelper), toArrayList, ServiceHelper.getVersion(), new ResultCallback3<>(this.serviceHelper, this.completionCallback, (byte) 0));
        } catch (RemoteException unused) {
            // Priority 6 is Log.ERROR, and the logged message includes the pack names.
            ApiLevelCheck.DiagnosticLog logger = ServiceHelper.getLog();
            Object[] args = {this.packNames};
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", ApiLevelCheck.DiagnosticLog.format(logger.message, "cancelDownloads(%s)", args), unused);
            }
            // Failing the source lets callers waiting on it see the error; trySetException does
            // nothing if the source is already complete.
            this.completionCallback.trySetException(new RuntimeException(unused));
        }
    }
}
