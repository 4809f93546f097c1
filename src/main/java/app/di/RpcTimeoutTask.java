/*
 * Fails a pending RPC task with a TIMEOUT IOException when scheduled to run.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.util.Log;

import java.io.IOException;

public final class RpcTimeoutTask implements Runnable {
    public final TaskCompletionSource taskSource;

    public RpcTimeoutTask(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void run() {
        // trySetException returns false if the task already finished, so the warning is logged
        // only when the timeout wins.
        if (taskSource.trySetException(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
