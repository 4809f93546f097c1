/*
 * Handles the service's reply to a keep-alive request by clearing the helper's keepingAlive flag.
 * When the reply's "keep_alive" value is true, it sends another keep-alive.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.Bundle;
import android.util.Log;

final class KeepAliveCallback extends ResultCallback3<Void> {
    private Sessions.ServiceHelper serviceHelper;

    KeepAliveCallback(Sessions.ServiceHelper service, TaskCompletionSource completionCallback) {
        super(service, completionCallback);
        this.serviceHelper = service;
    }

    @Override
    public final void onKeepAlive(Bundle bundle, Bundle bundle1) {
        super.onKeepAlive(bundle, bundle1);
        // The flag is expected to be true here. If it was already false, only a warning is logged
        // (level 5, Log.WARN) and handling continues. The flag is cleared before the renewed
        // keepAlive call.
        if (!Sessions.ServiceHelper.getKeepingAlive(this.serviceHelper).compareAndSet(true, false)) {
            ApiLevelCheck.DiagnosticLog logger = Sessions.ServiceHelper.getLogger();
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 5)) {
                ApiLevelCheck.DiagnosticLog.format(logger.message, "Expected keepingAlive to be true, but was false.", args);
            }
        }
        if (bundle.getBoolean("keep_alive")) {
            this.serviceHelper.keepAlive();
        }
    }
}
