/*
 * Connects to a service outside the usual broker by binding through Context.bindService, with this
 * object as the ServiceConnection. The target is an explicit component when one is set, otherwise
 * a package plus action. State is confined to the handler's looper thread: each state method
 * throws IllegalStateException elsewhere, and the binding callbacks are posted onto that handler.
 * The outcome reaches callback as connected or suspended, or reaches failureCallback when binding
 * cannot start. Call connect, then disconnect or unbind, all on the handler thread.
 */
package app.di;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class NonGmsServiceBrokerClient implements ApiClient2.Client, ServiceConnection {
    private String action;
    private ConnectionCallbacks callback;
    private ComponentName component;
    private Context context;
    /**
     * True from a successful bindService call until the service connects, disconnects or is
     * unbound; isConnecting returns it. A non-null binder is what isConnected checks.
     */
    private boolean connected;
    private String disconnectReason;
    private ConnectionFailureCallback failureCallback;
    private Handler handler;
    private IBinder binder;
    private String packageName;

    /**
     * No scopes, account, telemetry, features or minimum APK version apply to this client. These
     * methods return fixed empty or false values, and the account, attribution and state hooks do
     * nothing.
     */
    public final Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    public final void getRemoteService(IAccountAccessor iAccountAccessor, Set<Scope> set) {
    }

    public final void setAttributionTag(String str) {
    }

    public final void registerStateCallback(ApiConnection.ConnectionStateCallback connectionStateCallback) {
    }

    public final int getMinApkVersion() {
        return 0;
    }

    public final Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    public final boolean requiresAccount() {
        return false;
    }

    public final boolean usesClientTelemetry() {
        return false;
    }

    public final String getRemotePackageName() {
        String str = this.packageName;
        if (str != null) {
            return str;
        }
        // An explicit packageName takes priority. Otherwise the component's package is used, and a
        // NullPointerException with "null reference" results if neither is set.
        Objects.requireNonNull(this.component, "null reference");
        return this.component.getPackageName();
    }

    public final boolean isConnecting() {
        // Fields are read only on the handler thread, the same thread that writes them.
        if (Thread.currentThread() == this.handler.getLooper().getThread()) {
            return this.connected;
        }
        throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
    }

    public final boolean isConnected() {
        if (Thread.currentThread() == this.handler.getLooper().getThread()) {
            return this.binder != null;
        }
        throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
    }

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Posted so the binder and flag are written on the handler thread, where the other methods
        // read them; callback then gets an empty Bundle.
        this.handler.post(() -> {
            this.connected = false;
            this.binder = iBinder;
            this.callback.onConnected(new Bundle());
        });
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        this.handler.post(() -> {
            this.connected = false;
            this.binder = null;
            // Reports suspension with cause 1 after clearing the binder.
            this.callback.onConnectionSuspended(1);
        });
    }

    public final void connect(ApiConnection.ConnectionCallbacks connectionCallbacks) {
        if (Thread.currentThread() == this.handler.getLooper().getThread()) {
            // An existing binding is dropped before rebinding; any exception from that is ignored
            // so the new bind still proceeds.
            if (isConnected()) {
                try {
                    disconnect("connect() called when already connected");
                } catch (Exception unused) {
                }
            }
            boolean bindService;
            try {
                Intent intent = new Intent();
                // Prefers the explicit component. The package and action path runs only when
                // component is null.
                if (this.component != null) {
                    intent.setComponent(this.component);
                } else {
                    intent.setPackage(this.packageName).setAction(this.action);
                }
                bindService = this.context.bindService(intent, this, ConnectionManager.getBindFlags());
                this.connected = bindService;
            } catch (SecurityException e) {
                this.connected = false;
                this.binder = null;
                throw e;
            }
            // A false return means no callback will come, so failure is reported straight away
            // with ConnectionResult code 16.
            if (!bindService) {
                this.binder = null;
                this.failureCallback.onConnectionFailed(new ConnectionResult(16));
            }
        } else {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
    }

    public final void disconnect(String str) {
        if (Thread.currentThread() == this.handler.getLooper().getThread()) {
            // Stored before unbinding so getDisconnectReason can report why the last disconnect
            // happened.
            this.disconnectReason = str;
            unbind();
            return;
        }
        throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
    }

    public final void unbind() {
        if (Thread.currentThread() == this.handler.getLooper().getThread()) {
            // Context.unbindService throws IllegalArgumentException for a connection that is not
            // bound. That is ignored, so unbind works in any state and always clears the flag and
            // binder.
            try {
                this.context.unbindService(this);
            } catch (IllegalArgumentException unused) {
            }
            this.connected = false;
            this.binder = null;
            return;
        }
        throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
    }

    public final String getDisconnectReason() {
        return this.disconnectReason;
    }
}
