/*
 * Looks up one key inside a single named config that the store holds, for use through the
 * ValueLookup interface.
 */
package app.di;

import java.util.Map;

final class ConfigValueLookup implements ValueLookup {
    final RemoteConfigStore store;
    final String configName;

    @Override
    public final String lookup(String key) {
        // The store's config map is read again on every call, so the lookup sees whatever config
        // is registered for the name at that moment.
        Map<String, String> config = ((Map) RemoteConfigStore.getConfigs(this.store).get(this.configName));
        // Returns null both when no config is registered under the name and when that config lacks
        // the key.
        if (config != null && config.containsKey(key)) {
            return config.get(key);
        }
        return null;
    }


    ConfigValueLookup(RemoteConfigStore store, String configName) {
        this.store = store;
        this.configName = configName;
    }
}
