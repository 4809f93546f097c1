/*
 * Reports logging as enabled only while data collection is on and the component's log tag allows
 * debug-level output.
 */
package app.di;

import android.util.Log;

final class LoggingCondition implements FlagProvider {


    final AppComponent component;

    @Override
    public final boolean isEnabled() {
        return component.isDataCollectionEnabled() && Log.isLoggable(component.getLogger().getTag(), 3);
    }

    LoggingCondition(CollectionConfig config, AppComponent instance) {
        component = instance;
    }
}
