package app.di;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/**
 * Base class for API calls run on a client connection.
 */
public abstract class ApiCallBase {

    /**
     * Constructor.
     */
    public ApiCallBase(int requestCode) {
        // Stored unchanged; subclasses pass their own type, such as 2 or 4.
        this.type = requestCode;
    }

    // Task type
    public final int type;

    /**
     * Called when the task fails.
     */
    public abstract void onFailure(Status status);

    /**
     * Called when an exception occurs during the task.
     */
    public abstract void onException(Exception exception);

    /**
     * Attach a client registry.
     */
    public abstract void attachRegistry(ClientRegistry registry, boolean connected);

    /**
     * Execute the task call.
     */
    public abstract void execute(ClientConnection<?> client) throws DeadObjectException;
}
