/*
 * ConnectivityManager callback that relays each network event to the monitor's listener on the
 * monitor's handler thread. Events are dropped while the monitor is unregistered. Events that
 * arrive on another thread are posted to the handler, and registered is checked again when the
 * post runs, so an unregister in between suppresses delivery. Events already on the handler thread
 * are delivered synchronously. onUnavailable carries no arguments and posts the forwarder itself
 * as the Runnable.
 */
package app.di;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

final class NetworkCallbackForwarder extends ConnectivityManager.NetworkCallback implements Runnable {
    NetworkCallbackForwarder(final NetworkMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(final Network network) {
        // This early check avoids queuing work after unregister. The flag is volatile, so a write
        // from unregister is seen here.
        if (!this.monitor.registered) {
            return;
        }
        // register passes the handler only on API 26 and up. Otherwise the system chooses the
        // callback thread, and events take the post path whenever it differs from the handler's
        // looper thread.
        if (this.monitor.handler.getLooper().getThread() != Thread.currentThread()) {
            this.monitor.handler.post(new Runnable() {
                @Override
                public void run() {
                    // The check is repeated because unregister may run while this Runnable waits
                    // in the queue.
                    if (monitor.registered) {
                        monitor.listener.onAvailable(network);
                    }
                }
            });
        } else {
            this.monitor.listener.onAvailable(network);
        }
    }

    @Override
    public void onLosing(final Network network, final int maxMsToLive) {
        if (!this.monitor.registered) {
            return;
        }
        if (this.monitor.handler.getLooper().getThread() != Thread.currentThread()) {
            this.monitor.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (monitor.registered) {
                        monitor.listener.onLosing(network, maxMsToLive);
                    }
                }
            });
        } else {
            this.monitor.listener.onLosing(network, maxMsToLive);
        }
    }

    @Override
    public void onLost(final Network network) {
        if (!this.monitor.registered) {
            return;
        }
        if (this.monitor.handler.getLooper().getThread() != Thread.currentThread()) {
            this.monitor.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (monitor.registered) {
                        monitor.listener.onLost(network);
                    }
                }
            });
        } else {
            this.monitor.listener.onLost(network);
        }
    }

    @Override
    public void onUnavailable() {
        if (!this.monitor.registered) {
            return;
        }
        if (this.monitor.handler.getLooper().getThread() != Thread.currentThread()) {
            // Posting this reuses one Runnable, and each queued onUnavailable runs the same run
            // method.
            this.monitor.handler.post(this);
        } else {
            this.monitor.listener.onUnavailable();
        }
    }

    @Override
    public void onCapabilitiesChanged(final Network network, final NetworkCapabilities networkCapabilities) {
        if (!this.monitor.registered) {
            return;
        }
        if (this.monitor.handler.getLooper().getThread() != Thread.currentThread()) {
            this.monitor.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (monitor.registered) {
                        monitor.listener.onCapabilitiesChanged(network, networkCapabilities);
                    }
                }
            });
        } else {
            this.monitor.listener.onCapabilitiesChanged(network, networkCapabilities);
        }
    }

    @Override
    public void onLinkPropertiesChanged(final Network network, final LinkProperties linkProperties) {
        if (!this.monitor.registered) {
            return;
        }
        if (this.monitor.handler.getLooper().getThread() != Thread.currentThread()) {
            this.monitor.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (monitor.registered) {
                        monitor.listener.onLinkPropertiesChanged(network, linkProperties);
                    }
                }
            });
        } else {
            this.monitor.listener.onLinkPropertiesChanged(network, linkProperties);
        }
    }

    @Override
    public void run() {
        if (this.monitor.registered) {
            this.monitor.listener.onUnavailable();
        }
    }

    /**
     * Supplies the handler, listener and registered flag read by every event.
     */
    final NetworkMonitor monitor;
}
