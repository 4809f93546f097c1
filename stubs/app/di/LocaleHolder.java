// Stand-in for the VPN SDK's watcher of the device configuration (language changes), which tells
// the SDK's backend and services of a new language. The SDK's backend can't be had here: the
// stand-in only keeps what it is given and tells nobody.
package app.di;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

public final class LocaleHolder implements ComponentCallbacks {
    private final Context context;
    private final Object callback;
    private final int kind;

    public LocaleHolder(Context context, Object callback, int kind) {
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
