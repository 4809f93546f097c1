/*
 * Stateless continuation, shared through INSTANCE, that turns a finished request task into its
 * Bundle result or an IOException.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public final class ResultExtractorImpl implements Continuation {
    public static final ResultExtractorImpl INSTANCE = new ResultExtractorImpl();

    @Override
    public final Object then(Task task2) throws IOException {
        // A failed task is logged at debug level, then reported as IOException
        // "SERVICE_NOT_AVAILABLE", with the task's exception as the cause.
        if (!task2.isSuccessful()) {
            if (Log.isLoggable("Rpc", 3)) {
                String valueOf = String.valueOf(task2.getException());
                StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 22);
                sb.append("Error making request: ");
                sb.append(valueOf);
                Log.d("Rpc", sb.toString());
            }
            throw new IOException("SERVICE_NOT_AVAILABLE", task2.getException());
        }
        // The cast expects a Bundle result; any other result type throws ClassCastException.
        return (Bundle) task2.getResult();
    }

    private ResultExtractorImpl() {}
}
