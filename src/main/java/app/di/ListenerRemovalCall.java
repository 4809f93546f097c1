/*
 * Removes a listener registration, looked up by listenerKey, from a client connection and runs
 * that registration's stored call against the client to complete a Boolean task. The same lookup
 * also answers the required-features and auto-resolve queries before execution, and attachRegistry
 * deliberately registers nothing.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.Feature;

/**
 * The listener removal call.
 */
public final class ListenerRemovalCall extends TaskApiCall2<Boolean> {

    /**
     * The listener key.
     */
    public final ListenerHolder.ListenerKey<?> listenerKey;

    /**
     * Constructor.
     */
    public ListenerRemovalCall(
            ListenerHolder.ListenerKey<?> listenerKey,
            TaskCompletionSource<Boolean> taskSource) {
        // 4 is the type of the task
        super(4, taskSource);

        this.listenerKey = listenerKey;
    }

    /**
     * Perform the task.
     */
    @Override
    public final void doExecute(ClientConnection<?> client) {
        // remove both returns the holder and drops it from the registrations, so a second removal
        // for the same key finds nothing and completes the task with false.
        ApiCallHolder apiCallHolder = (ApiCallHolder) client.getRegistrations().remove(listenerKey);

        if (apiCallHolder != null) {
            // The stored call receives this task source and is responsible for completing it; the
            // listener is cleared only after that call returns.
            apiCallHolder.apiCall.accept(client.getClient(), this.taskSource);
            apiCallHolder.listener.clear();
        } else {
            taskSource.completeResult(false);
        }
    }

    /**
     * Get the features required by the registered listener.
     */
    @Override
    public final Feature[] getRequiredFeatures(ClientConnection<?> manager) {
        ApiCallHolder apiCallHolder = (ApiCallHolder) manager.getRegistrations().get(listenerKey);

        if (apiCallHolder == null) {
            // With no registration for the key, there is no listener whose features could be
            // reported, so null is returned.
            return null;
        }

        return apiCallHolder.listener.getFeatures();
    }

    /**
     * Whether missing features should be resolved automatically.
     */
    @Override
    public final boolean shouldAutoResolve(ClientConnection<?> manager) {
        ApiCallHolder apiCallHolder = (ApiCallHolder) manager.getRegistrations().get(listenerKey);
        return apiCallHolder != null && apiCallHolder.listener.isActive();
    }

    @Override
    public final void attachRegistry(ClientRegistry registry, boolean connected) {
    }
}
