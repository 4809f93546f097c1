/*
 * Builds a ConfigSnapshot from the store's configs field each time call runs.
 */
package app.di;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final RemoteConfigStore store;

    @Override
    public final Object call() {
        return new ConfigSnapshot(this.store.configs);
    }

    public ServiceCallable(RemoteConfigStore store) {
        this.store = store;
    }
}
