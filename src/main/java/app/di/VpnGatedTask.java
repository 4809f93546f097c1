/*
 * Delays the Volley request queue's own start until a shared SDK holder is ready, collecting every
 * queue that starts earlier in one listener set.
 */
package app.di;

import com.android.volley.Cache;
import com.android.volley.Network;
import android.util.ArraySet;

import com.telteno.vpn.sdk.FSVpn;

import java.util.Set;

/**
 * Task that defers starting until the VPN SDK is ready.
 */
class VpnGatedTask extends com.android.volley.RequestQueue implements SdkHolder.Listener {

    VpnGatedTask(Cache cache, Network config, int id) {
        super(cache, config, id);
    }

    @Override
    public void start() {
        final VpnApplication app = VpnApplication.instance;
        if (SdkHolder.ready) {
            onReady();
            return;
        }

        // Another queue has already begun SDK setup, so this one joins the set and returns, and
        // setup runs only once.
        if (SdkHolder.pendingListeners != null) {
            SdkHolder.pendingListeners.add(this);
            return;
        }

        SdkHolder.pendingListeners = new ArraySet<>();
        SdkHolder.pendingListeners.add(this);

        Runnable continueInit = new SdkHolderRunnable(app);

        FSVpn vpn = SdkHolder.vpn;
        if (vpn == null) {
            // The listener set already exists at this point, so any later start() call joins it
            // and returns without reaching this check.
            throw new RuntimeException("You must call initialize() first before getInstance()");
        }
        // When both the VPN and its client settings are enabled, continueInit is handed to
        // InstallSessions for the Google Play services package instead of running here.
        if (vpn.isVpnEnabled()) {
            VpnClient client = SdkHolder.vpn;
            if (client == null) {
                throw new RuntimeException("You must call initialize() first before getInstance()");
            }
            if (client.getSettings().isEnabled()) {
                InstallSessions.runForPackage(app, "com.google.android.gms", continueInit);
                return;
            }
        }
        continueInit.run();
    }

    @Override
    public final void onReady() {
        // This is the only path in this class to RequestQueue.start, which launches the queue's
        // dispatchers.
        super.start();
    }
}
