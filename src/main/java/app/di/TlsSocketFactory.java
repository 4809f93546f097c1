/*
 * Wraps the platform's default HTTPS socket factory; every createSocket overload delegates and
 * then passes the result through applySecurity. That step narrows the enabled protocols to TLS
 * versions at or above minTlsVersion, removes cipher suites matching weakCipherPattern, and
 * attaches an SslSessionCloser. getDefaultCipherSuites and getSupportedCipherSuites report the
 * delegate's lists unfiltered.
 */
package app.di;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
    private SSLSocketFactory delegate;
    private String minTlsVersion;
    /**
     * Matches a suite name containing any listed fragment anywhere in it; for example,
     * TLS_RSA_WITH_RC4_128_SHA matches through RC4.
     */
    private final Pattern weakCipherPattern = Pattern.compile(".*(_DES|DH_|DSS|EXPORT|MD5|NULL|RC4).*");

    public TlsSocketFactory(String minTlsVersion) {
        this(HttpsURLConnection.getDefaultSSLSocketFactory(), minTlsVersion);
    }

    private TlsSocketFactory(SSLSocketFactory delegate, String minTlsVersion) {
        this.delegate = delegate;
        this.minTlsVersion = minTlsVersion;
    }

    public final Socket createSocket(String host, int port) throws IOException {
        return applySecurity(delegate.createSocket(host, port));
    }

    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return applySecurity(delegate.createSocket(host, port, localHost, localPort));
    }

    public final Socket createSocket(InetAddress host, int port) throws IOException {
        return applySecurity(delegate.createSocket(host, port));
    }

    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return applySecurity(delegate.createSocket(address, port, localAddress, localPort));
    }

    public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return applySecurity(delegate.createSocket(s, host, port, autoClose));
    }

    public final String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }


    public final Socket createSocket() throws IOException {
        return applySecurity(this.delegate.createSocket());
    }

    private Socket applySecurity(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;

            // Falls back to the supported protocols when none of the enabled ones pass. If neither
            // list yields any, the socket keeps its protocols unchanged, and it likewise keeps its
            // suites when every enabled suite is filtered out.
            List<String> enabled = filterProtocols(sslSocket.getEnabledProtocols(), this.minTlsVersion);
            if (enabled.isEmpty()) {
                enabled = filterProtocols(sslSocket.getSupportedProtocols(), this.minTlsVersion);
            }
            if (!enabled.isEmpty()) {
                sslSocket.setEnabledProtocols(enabled.toArray(new String[0]));
            }

            List<String> enabledCiphers = new ArrayList<>();
            for (String cipher : sslSocket.getEnabledCipherSuites()) {
                if (!this.weakCipherPattern.matcher(cipher).matches()) {
                    enabledCiphers.add(cipher);
                }
            }

            if (!enabledCiphers.isEmpty()) {
                sslSocket.setEnabledCipherSuites(enabledCiphers.toArray(new String[0]));
            }
            sslSocket.addHandshakeCompletedListener(new SslSessionCloser());
            return sslSocket;
        }
        return socket;
    }


    /**
     * Keeps TLS-prefixed names that sort at or after minTlsVersion by plain string comparison.
     * With TLSv1.2, the names TLSv1.2 and TLSv1.3 pass, while TLSv1, TLSv1.1 and SSLv3 do not.
     */
    private static List<String> filterProtocols(String[] protocols, String minTlsVersion) {
        List<String> toReturn = new ArrayList<>();
        for (String protocol : protocols) {
            if (protocol.startsWith("TLS")) {
                if (protocol.compareTo(minTlsVersion) >= 0) {
                    toReturn.add(protocol);
                }
            }
        }
        return toReturn;
    }
}
