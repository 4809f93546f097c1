/*
 * Owns a forwarding callback's registration with ConnectivityManager and the registered flag that
 * the callback reads. register and unregister are synchronized on the monitor and do nothing when
 * already in the target state, so repeated calls never register twice.
 */
package app.di;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;

final class NetworkMonitor {
    NetworkMonitor(final Handler handler, final ConnectivityManager manager, final ConnectivityManager.NetworkCallback listener) {
        this.handler = handler;
        this.manager = manager;
        this.listener = listener;
    }

    final void register(final NetworkRequest request) {
        synchronized (this) {
            if (!this.registered) {
                // The handler overload of registerNetworkCallback exists from API 26; below that
                // the forwarder posts to the handler itself.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.manager.registerNetworkCallback(request, this.callback, this.handler);
                } else {
                    this.manager.registerNetworkCallback(request, this.callback);
                }
                this.registered = true;
            }
        }
    }

    final void unregister() {
        synchronized (this) {
            if (this.registered) {
                this.manager.unregisterNetworkCallback(this.callback);
                this.registered = false;
            }
        }
    }

    final ConnectivityManager.NetworkCallback callback = new NetworkCallbackForwarder(this);
    final Handler handler;
    /**
     * Volatile because the forwarder reads it on callback threads and in posted Runnables without
     * taking the lock.
     */
    volatile boolean registered;
    final ConnectivityManager manager;
    final ConnectivityManager.NetworkCallback listener;
}
