/*
 * Loads a named config from the remote config store whenever the cache has no entry for that name.
 */
package app.di;

import androidx.appcompat.R;

final class CacheLoader extends SizedCache {
    final RemoteConfigStore store;

    CacheLoader(RemoteConfigStore store, int size) {
        super(20);
        this.store = store;
    }


    @Override
    public final Object create(Object key) {
        String configName = (String) key;
        R.Checks.checkString(configName);
        return RemoteConfigStore.loadConfig(this.store, configName);
    }
}
