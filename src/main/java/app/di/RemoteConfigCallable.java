/*
 * Builds a provider named internal.remoteConfig whose values come from one named config in the
 * store.
 */
package app.di;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final RemoteConfigStore store;
    public final String configName;

    @Override
    public final Object call() {
        // The lookup keeps the store and name rather than the config, so values are read when the
        // provider queries them.
        return new RemoteConfigProvider("internal.remoteConfig", new ConfigValueLookup(this.store, this.configName));
    }

    public RemoteConfigCallable(RemoteConfigStore store, String configName) {
        this.store = store;
        this.configName = configName;
    }
}
