/*
 * Retries notifyModuleCompleted for one session module when the service reports an error, passing
 * a retry count one lower each time.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.Bundle;
import android.util.Log;

final class NotifyModuleCompletedCallback extends ResultCallback3<Void> {
    private Sessions.ServiceHelper serviceHelper;
    private int sessionId;
    private String moduleName;
    private int retryCount;

    NotifyModuleCompletedCallback(Sessions.ServiceHelper service, TaskCompletionSource completionCallback, int sessionId, String moduleName, int retryCount) {
        super(service, completionCallback);
        this.serviceHelper = service;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.retryCount = retryCount;
    }

    @Override
    public final void onError(Bundle bundle) {
        ApiLevelCheck connection = Sessions.ServiceHelper.getConnection(this.serviceHelper);
        // Posts a CompleteCallback on the connection before the error is logged or retried.
        connection.post(new CompleteCallback(connection));
        // Bundle.getInt returns 0 when "error_code" is absent, so a missing code is logged as 0.
        int errorCode = bundle.getInt("error_code");
        ApiLevelCheck.DiagnosticLog logger = Sessions.ServiceHelper.getLogger();
        Object[] args = new Object[]{Integer.valueOf(errorCode)};
        if (Log.isLoggable("PlayCore", 6)) {
            ApiLevelCheck.DiagnosticLog.format(logger.message, "onError(%d), retrying notifyModuleCompleted...", args);
        }
        int i = this.retryCount;
        // With retryCount 0, nothing is retried and the error is only logged. With 2,
        // notifyModuleCompleted is called again with 1.
        if (i > 0) {
            Sessions.ServiceHelper.notifyModuleCompleted(this.serviceHelper, this.sessionId, this.moduleName, i - 1);
        }
    }
}
