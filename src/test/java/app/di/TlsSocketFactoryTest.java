package app.di;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.net.Socket;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import org.junit.Test;

/** The socket factory of the reputation lookups: TLS at or above a minimum, no weak cipher suites. */
public class TlsSocketFactoryTest {
    @Test
    public void socketsKeepOnlyNewProtocolsAndStrongSuites() throws Exception {
        SSLSocketFactory platform = HttpsURLConnection.getDefaultSSLSocketFactory();
        try {
            HttpsURLConnection.setDefaultSSLSocketFactory(new Sockets(
                    new String[] {"SSLv3", "TLSv1", "TLSv1.1", "TLSv1.2", "TLSv1.3"}));
            Plain socket = (Plain) new TlsSocketFactory("TLSv1.2").createSocket("example.org", 443);
            assertArrayEquals(new String[] {"TLSv1.2", "TLSv1.3"}, socket.getEnabledProtocols());
            assertArrayEquals(new String[] {"TLS_AES_128_GCM_SHA256", "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384"},
                    socket.getEnabledCipherSuites());
            assertEquals(1, socket.listeners);

            // nothing enabled is new enough: the supported list is tried
            HttpsURLConnection.setDefaultSSLSocketFactory(new Sockets(new String[] {"SSLv3", "TLSv1"}));
            socket = (Plain) new TlsSocketFactory("TLSv1.2").createSocket();
            assertArrayEquals(new String[] {"TLSv1.2", "TLSv1.3"}, socket.getEnabledProtocols());
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(platform);
        }
    }

    /** Unconnected sockets with a fixed set of protocols and suites, weak ones among them. */
    private static final class Sockets extends SSLSocketFactory {
        private final String[] protocols;

        Sockets(String[] protocols) {
            this.protocols = protocols;
        }

        @Override public Socket createSocket() { return new Plain(protocols); }
        @Override public Socket createSocket(Socket s, String h, int p, boolean a) { return new Plain(protocols); }
        @Override public Socket createSocket(String h, int p) { return new Plain(protocols); }
        @Override public Socket createSocket(String h, int p, InetAddress l, int lp) { return new Plain(protocols); }
        @Override public Socket createSocket(InetAddress h, int p) { return new Plain(protocols); }
        @Override public Socket createSocket(InetAddress h, int p, InetAddress l, int lp) { return new Plain(protocols); }
        @Override public String[] getDefaultCipherSuites() { return Plain.SUITES; }
        @Override public String[] getSupportedCipherSuites() { return Plain.SUITES; }
    }

    private static final class Plain extends SSLSocket {
        static final String[] SUITES = {"TLS_AES_128_GCM_SHA256", "TLS_DHE_DSS_WITH_AES_128_CBC_SHA",
                "SSL_RSA_WITH_RC4_128_MD5", "TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA", "TLS_RSA_WITH_NULL_SHA256",
                "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384", "SSL_RSA_WITH_DES_CBC_SHA", "SSL_RSA_EXPORT_WITH_RC4_40_MD5"};
        private String[] protocols;
        private String[] suites = SUITES;
        int listeners;

        Plain(String[] protocols) {
            this.protocols = protocols;
        }

        @Override public String[] getSupportedProtocols() { return new String[] {"SSLv3", "TLSv1", "TLSv1.2", "TLSv1.3"}; }
        @Override public String[] getEnabledProtocols() { return protocols; }
        @Override public void setEnabledProtocols(String[] p) { protocols = p; }
        @Override public String[] getSupportedCipherSuites() { return SUITES; }
        @Override public String[] getEnabledCipherSuites() { return suites; }
        @Override public void setEnabledCipherSuites(String[] s) { suites = s; }
        @Override public void addHandshakeCompletedListener(HandshakeCompletedListener l) { listeners++; }
        @Override public void removeHandshakeCompletedListener(HandshakeCompletedListener l) { listeners--; }
        @Override public SSLSession getSession() { return null; }
        @Override public void startHandshake() { }
        @Override public void setUseClientMode(boolean b) { }
        @Override public boolean getUseClientMode() { return true; }
        @Override public void setNeedClientAuth(boolean b) { }
        @Override public boolean getNeedClientAuth() { return false; }
        @Override public void setWantClientAuth(boolean b) { }
        @Override public boolean getWantClientAuth() { return false; }
        @Override public void setEnableSessionCreation(boolean b) { }
        @Override public boolean getEnableSessionCreation() { return true; }
    }
}
