/*
 * Serves as GatewayRoutingStack's bound stack. It keeps HurlStack's URL rewriting and TLS socket
 * factory, but opens connections to any host other than the gateway over the tunnel service's
 * underlying network. Without a tunnel service or an underlying network, it behaves like a plain
 * HurlStack.
 */
package app.di;

import com.android.volley.toolbox.HurlStack;
import android.net.Network;
import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.SSLSocketFactory;

final class NetworkBoundConnectionFactory extends HurlStack {

    private ApiRequestQueue.ApiHttpStack httpStack;
    private String gatewayHost;

    NetworkBoundConnectionFactory(ApiRequestQueue.ApiHttpStack apiHttpStack, UrlRewriter urlRewriter, SSLSocketFactory socketFactory, String gatewayHost) {
        super(urlRewriter, socketFactory);
        this.httpStack = apiHttpStack;
        this.gatewayHost = gatewayHost;
    }

    // Opens non-gateway connections on the VPN's underlying network when one is available
    @Override
    public final HttpURLConnection createConnection(URL url) throws IOException {
        if (this.httpStack.vpnService != null && !TextUtils.equals(this.gatewayHost, url.getAuthority())) {
            Network network = this.httpStack.vpnService.getUnderlyingNetwork();
            if (network != null) {
                HttpURLConnection httpURLConnection = (HttpURLConnection) network.openConnection(url);
                // A connection opened this way copies the process-wide redirect default, so it
                // follows redirects like a normally created HttpURLConnection.
                httpURLConnection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
                return httpURLConnection;
            }
        }
        // The gateway host, or a missing underlying network, falls back to HurlStack's own
        // connection over the already-rewritten URL.
        return super.createConnection(url);
    }
}
