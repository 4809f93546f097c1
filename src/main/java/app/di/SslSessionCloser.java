package app.di;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;

final class SslSessionCloser implements HandshakeCompletedListener {

    // Closes the socket when the handshake settled on an SSL protocol instead of TLS.
    public final void handshakeCompleted(HandshakeCompletedEvent event) {
        try {
            if (event.getSession().getProtocol().startsWith("SSL")) {
                event.getSocket().close();
            }
        } catch (Exception ignored) {
        }
    }
}
