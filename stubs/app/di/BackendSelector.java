// Stand-in for the VPN core's choice of tunnel backend. The VPN core can't be had here, so there
// is no backend to choose: it answers "none".
package app.di;

import android.content.Context;

public final class BackendSelector {
    private BackendSelector() {
    }

    public static String getBackendName(Context context) {
        return "none";
    }
}
