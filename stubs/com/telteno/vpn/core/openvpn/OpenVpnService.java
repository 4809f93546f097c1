// Stand-in for the VPN core's tunnel service (the OpenVPN engine and the Android VpnService it
// runs in), which can't be had here. It holds no tunnel: bind() binds nothing, so no binder is
// ever handed out, listeners are kept but never told of a connection, and the tunnel stays down.
package com.telteno.vpn.core.openvpn;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Binder;

import java.net.Socket;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class OpenVpnService {
    private static final OpenVpnService SERVICE = new OpenVpnService();
    private static volatile Listener listener;
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();

    private OpenVpnService() {
    }

    /** Hears of the tunnel's state; the stand-in never reports one. */
    public interface Listener {
    }

    /** Keeps sockets of the app out of the tunnel. */
    public interface SocketProtector {
        boolean protect(Socket socket);
    }

    /** What a bound client gets; the stand-in never hands one out. */
    public static final class LocalBinder extends Binder implements SocketProtector {
        @Override
        public boolean protect(Socket socket) {
            // No tunnel, so there is nothing to keep the socket out of.
            return false;
        }
    }

    public static void setListener(Listener newListener) {
        listener = newListener;
    }

    /** No tunnel service to bind to: the connection is never made. */
    public static boolean bind(Context context, ServiceConnection connection) {
        return false;
    }

    public static OpenVpnService getService() {
        return SERVICE;
    }

    public void addListener(Listener newListener) {
        listeners.add(newListener);
    }
}
