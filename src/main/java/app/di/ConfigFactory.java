/*
 * Creates a fresh Navigator.RunningStats on every get, with no caching.
 */
package app.di;

import javax.inject.Provider;

public final class ConfigFactory implements Provider {

    @Override
    public final Object get() {
        return new Navigator.RunningStats();
    }
}
