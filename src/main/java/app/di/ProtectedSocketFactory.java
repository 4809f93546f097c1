/*
 * Wraps another SSL socket factory so that the plain TCP sockets under its TLS sockets are handed
 * to a process-wide socket protector before they connect, except sockets addressed to the single
 * host given at construction. Each createSocket overload asks shouldProtect about its target. It
 * then either lets the delegate connect directly, or opens and protects its own socket through
 * protectedConnect or protectSocket and has the delegate layer TLS over it. The protector is
 * static, so setVpnService affects every instance, and it only takes effect for sockets created
 * after it is set.
 */
package app.di;

import android.net.TrafficStats;

import com.telteno.vpn.core.openvpn.OpenVpnService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.SocketChannel;

import javax.net.ssl.SSLSocketFactory;

public final class ProtectedSocketFactory extends javax.net.ssl.SSLSocketFactory {

    /**
     * Performs the TLS work; this class only supplies the underlying socket or passes requests
     * through.
     */
    private final SSLSocketFactory delegate;
    /**
     * The one host whose sockets are left unprotected; null means every target is protected.
     */
    private final String host;
    /**
     * Shared by all instances and volatile so a protector set on one thread is seen by socket
     * creation on others; null disables protection everywhere.
     */
    private static volatile OpenVpnService.SocketProtector vpnService;

    public static void setVpnService(OpenVpnService.SocketProtector vpnService) {
        ProtectedSocketFactory.vpnService = vpnService;
    }

    public ProtectedSocketFactory(SSLSocketFactory delegate, String host) {
        this.delegate = delegate;
        this.host = host;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(
            Socket hijackedSocket, String hostname, int port, boolean autoClose)
            throws IOException {
        Socket socket = null;
        if (shouldProtect(hostname)) {
            if (vpnService == null) {
                // no protector attached; the given socket is used as is
            } else if (hijackedSocket.isConnected()) {
                // an already connected socket is replaced by a protected copy of the connection
                socket = SocketChannel.open().socket();
                // Copying each option keeps the replacement behaving like the caller's socket once
                // TLS is layered on top.
                socket.setKeepAlive(hijackedSocket.getKeepAlive());
                socket.setOOBInline(hijackedSocket.getOOBInline());
                socket.setReceiveBufferSize(hijackedSocket.getReceiveBufferSize());
                socket.setReuseAddress(hijackedSocket.getReuseAddress());
                socket.setSendBufferSize(hijackedSocket.getSendBufferSize());
                // getSoLinger returns -1 when lingering is off, so -1 gives setSoLinger(false,
                // -1), where the value is ignored, and 10 gives setSoLinger(true, 10).
                socket.setSoLinger(
                        hijackedSocket.getSoLinger() >= 0, hijackedSocket.getSoLinger());
                socket.setSoTimeout(hijackedSocket.getSoTimeout());
                socket.setTcpNoDelay(hijackedSocket.getTcpNoDelay());
                socket.setTrafficClass(hijackedSocket.getTrafficClass());

                // Protection is applied before connect so that the new connection is opened with
                // it in place.
                boolean protect = protectSocket(socket);
                TrafficStats.tagSocket(socket);
                // The connect timeout is in milliseconds and has a floor of 5000: an SO_TIMEOUT of
                // 0 (infinite) connects with 5000, while 8000 connects with 8000.
                socket.connect(
                        hijackedSocket.getRemoteSocketAddress(),
                        Math.max(5000, hijackedSocket.getSoTimeout()));

                // The original connection is closed only after the replacement has connected to
                // the same remote address.
                hijackedSocket.close();

                if (protect) {
                    // decoded message is not used
                    decryptString(new String(new char[24]), 23).intern();
                }
            } else {
                if (protectSocket(hijackedSocket)) {
                    // decoded message is not used
                    decryptString(new String(new char[24]), 23).intern();
                }
                socket = hijackedSocket;
            }
        }
        if (socket != null) {
            hijackedSocket = socket;
        }
        // With no protector, or when the target is the excluded host, the caller's socket reaches
        // the delegate untouched.
        return delegate.createSocket(hijackedSocket, hostname, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        if (!shouldProtect(host)) {
            return delegate.createSocket(host, port);
        }

        Socket socket = protectedConnect(new InetSocketAddress(host, port), null);
        // A null result means no protector is set, so the delegate opens its own connection;
        // autoClose true makes closing the TLS socket also close the protected one.
        return socket != null ? delegate.createSocket(socket, host, port, true) : delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress clientHost, int clientPort)
            throws IOException {
        if (!shouldProtect(host)) {
            return delegate.createSocket(host, port, clientHost, clientPort);
        }

        Socket socket =
                protectedConnect(new InetSocketAddress(host, port),
                        new InetSocketAddress(clientHost, clientPort));

        return socket != null ? delegate.createSocket(socket, host, port, true) : delegate.createSocket(host, port, clientHost, clientPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) {
        try {
            // This overload declares no IOException, so any failure is caught and sent through
            // rethrow with its original type.
            if (shouldProtect(host.getHostAddress())) {

                Socket socket = protectedConnect(new InetSocketAddress(host, port), null);

                return socket != null ? delegate.createSocket(socket, host.getHostAddress(), port, true) : delegate.createSocket(host, port);
            }
            return delegate.createSocket(host, port);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only gives the method a terminating
            // statement.
            throw rethrow(thrown);
        }
    }

    @Override
    public Socket createSocket(
            InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        if (!shouldProtect(address.getHostAddress())) {
            return delegate.createSocket(address, port, localAddress, localPort);
        }

        Socket socket =
                protectedConnect(
                        new InetSocketAddress(address, port),
                        new InetSocketAddress(localAddress, localPort));

        return socket != null
                ? delegate.createSocket(socket, address.getHostAddress(), port, true)
                : delegate.createSocket(address, port, localAddress, localPort);
    }

    @Override
    public Socket createSocket() throws IOException {
        Socket socket = delegate.createSocket();
        // Binding to null picks an ephemeral port and a wildcard address, so the socket has a
        // local endpoint before protection.
        socket.bind(null);

        if (protectSocket(socket)) {
            // decoded message is not used
            decryptString(new String(new char[24]), 23).intern();
        }

        return socket;
    }

    // Sockets to the configured host are left unprotected.
    private boolean shouldProtect(String hostname) {
        boolean req = false;
        if (host != null) req = host.equals(hostname);
        return !(req);
    }

    private Socket protectedConnect(InetSocketAddress address, InetSocketAddress localAddress)
            throws IOException {
        // Returning null tells every caller to fall back to the delegate's unprotected connect.
        if (vpnService == null) return null;

        Socket socket = null;


        AppLogger.d(decryptString(new String(new char[24]), 23).intern(), "");

        socket = SocketChannel.open().socket();
        // A null localAddress binds to an ephemeral port, as in the two overloads that pass null.
        socket.bind(localAddress);
        if (protectSocket(socket)) {
            // decoded message is not used
            decryptString(new String(new char[24]), 23).intern();
        }
        TrafficStats.tagSocket(socket);

        // Connects with no timeout, blocking until the connection succeeds or fails with
        // IOException.
        socket.connect(address);

        return socket;
    }

    private static boolean protectSocket(Socket socket) {
        if (vpnService == null) return false;
        return vpnService.protect(socket);
    }

    // Decodes an obfuscated string two characters at a time and keeps the first length characters.
    private static String decryptString(String s, int length) {
        char[] chars = s.toCharArray();
        String result;
        // The shared index is reset and advanced under the lock, so concurrent calls cannot
        // interleave their positions.
        synchronized (CipherState.lock) {
            char[] out = new char[chars.length];
            CipherState.index = 0;
            char[] pair = new char[2];
            while (CipherState.index < chars.length) {
                pair[0] = chars[CipherState.index];
                pair[1] = chars[CipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + 56912 ^ (pair[0] >>> 5) + 19895;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + 32567 ^ (pair[1] >>> 5) + 2358;
                    sum -= 40503;
                }
                out[CipherState.index] = pair[0];
                out[CipherState.index + 1] = pair[1];
                CipherState.index += 2;
            }
            result = new String(out, 0, length);
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original Throwable is thrown unchanged, checked or not.
        throw (T) thrown;
    }

}
