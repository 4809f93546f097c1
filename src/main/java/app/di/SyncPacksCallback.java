/*
 * Receives the service's sync reply, converts the returned bundles into pack names and completes
 * the inherited completion source with them.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.Bundle;

import java.util.List;

final class SyncPacksCallback extends ResultCallback3<List<String>> {
    private ServiceHelper serviceHelper;

    SyncPacksCallback(ServiceHelper serviceHelper, TaskCompletionSource completionCallback) {
        super(serviceHelper, completionCallback);
        this.serviceHelper = serviceHelper;
    }

    @Override
    public final void onResult(List<Bundle> list) {
        // The base handling runs first; trySetResult then has no effect if the source is already
        // complete.
        super.onResult(list);
        List packNames = ServiceHelper.getPackNames(this.serviceHelper, list);
        this.completionCallback.trySetResult(packNames);
    }
}
