/*
 * Handles the two delayed messages that ClientSupervisor and ConnectionStatus2 post on the
 * supervisor's handler, each carrying a ConnectionRequest as its obj. Both branches look up the
 * request under the lock on the supervisor's connections map. That is the same lock held by
 * bindService, unbindService and the connection callbacks. Unknown message codes return false.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;


final class ClientHandlerCallback implements Handler.Callback {
    final ClientSupervisor owner;

    ClientHandlerCallback(ClientSupervisor supervisor, ClientOptions clientOptions) {
        this.owner = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ConnectionStatus2 status;
        switch (message.what) {
            case 0:
                // delayed unbind of a connection that has no clients left
                synchronized (ClientSupervisor.getConnections(this.owner)) {
                    ConnectionRequest config = (ConnectionRequest) message.obj;
                    status = (ConnectionStatus2) ClientSupervisor.getConnections(this.owner).get(config);
                    // Emptiness is checked again because a client may have bound after the message
                    // was posted. Only an entry that is still empty is unbound and removed, so a
                    // later bind creates a fresh ConnectionStatus2.
                    if (status != null && status.hasNoConnections()) {
                        if (status.isBound()) {
                            status.unbind("GmsClientSupervisor");
                        }
                        ClientSupervisor.getConnections(this.owner).remove(config);
                    }
                }
                return true;
            case 1:
                // bind did not complete in time
                synchronized (ClientSupervisor.getConnections(this.owner)) {
                    ConnectionRequest config = (ConnectionRequest) message.obj;
                    status = (ConnectionStatus2) ClientSupervisor.getConnections(this.owner).get(config);
                    // State 3 means the bind is still pending. If onServiceConnected already
                    // arrived, the state is 1 and nothing is reported.
                    if (status != null && status.getState() == 3) {
                        String configText = String.valueOf(config);
                        int length = String.valueOf(configText).length();
                        // The capacity is the text length plus 47, which is the length of the
                        // fixed "Timeout waiting for ServiceConnection callback " prefix.
                        StringBuilder builder = new StringBuilder(length + 47);
                        builder.append("Timeout waiting for ServiceConnection callback ").append(configText);
                        Exception exception = new Exception();
                        Log.e("GmsClientSupervisor", builder.toString(), exception);
                        // The name falls back from the last known component to the request's
                        // component, then to the package paired with the class name "unknown".
                        // This gives clients a non-null name in the disconnect callback; a null
                        // package makes checkNotNull throw.
                        ComponentName componentName = status.getComponentName();
                        if (componentName == null) {
                            componentName = config.getComponentName();
                        }
                        if (componentName == null) {
                            String packageName = config.getPackage();
                            Preconditions.checkNotNull(packageName);
                            componentName = new ComponentName(packageName, "unknown");
                        }
                        status.onServiceDisconnected(componentName);
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
