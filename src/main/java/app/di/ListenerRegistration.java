/*
 * Base for registering a listener with a client of type A: subclasses implement registerListener
 * and complete the task source. Unregistering clears the held listener.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.Feature;

public abstract class ListenerRegistration<A extends ApiClient2.ClientType, L> {
    private ListenerHolder<L> holder;
    private boolean autoResolve;
    private Feature[] features;

    /**
     * Implementations complete taskSource once registration on the client is done or has failed.
     */
    protected abstract void registerListener(A client, TaskCompletionSource<Void> taskSource);

    public void unregisterListener() {
        this.holder.clear();
    }

    public Feature[] getFeatures() {
        return this.features;
    }

    public final boolean isAutoResolve() {
        return this.autoResolve;
    }
}
