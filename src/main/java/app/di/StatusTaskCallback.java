/*
 * Callback that passes each Status it receives, together with the TaskCompletionSource from its
 * constructor, to nj.IActivityManager.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.Status;

import app.di.nj;

final class StatusTaskCallback extends StatusCallbackBase
{
    final TaskCompletionSource taskSource;
    
    StatusTaskCallback(final FeatureCheckClient client, final TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }
    
    @Override
    public final void onResult(final Status status) {
        nj.IActivityManager(status, this.taskSource);
    }
}
