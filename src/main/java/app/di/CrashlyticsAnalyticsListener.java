package app.di;

import android.os.Bundle;
import com.google.firebase.crashlytics.internal.Logger;

/**
 * Crashlytics' analytics listener (CrashlyticsAnalyticsListener): routes the analytics events the connector
 * hands it, by their origin, to the breadcrumb or the Crashlytics-origin receiver. Moved out of BundleDispatcher,
 * where the shrinker had merged it.
 */
public final class CrashlyticsAnalyticsListener implements AppSettingsStore.Listener {
    public ActionHandler primary;
    public ActionHandler secondary;

    @Override
    public final void onReceive(int i1, Bundle bundle) {
        ActionHandler handler1;
        Logger.getLogger();
        Integer.valueOf(i1);
        // Events with no "name" are dropped.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle1 = bundle.getBundle("params");
            if (bundle1 == null) {
                // Missing params become an empty bundle so the origin lookup and handlers never
                // see null.
                bundle1 = new Bundle();
            }
            // Events whose origin is "clx" go to the primary handler
            if ("clx".equals(bundle1.getString("_o"))) {
                handler1 = primary;
            } else {
                handler1 = secondary;
            }
            // With no handler assigned for the chosen route the event is discarded.
            if (handler1 != null) {
                handler1.handle(string, bundle1);
            }
        }
    }
}
