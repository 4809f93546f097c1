/*
 * Abstract base for clients that supply per service and name a base URL, query parameters and an
 * auth header map, and that can refresh or reset. It holds the shared request factory for
 * subclasses, and appendQuery joins parameters onto a URL.
 */
package app.di;

import com.telteno.ufo.doorman.UltralightAuthNetworkException;
import com.telteno.ufo.doorman.UltralightAuthenticationException;

import com.telteno.browser.R;

import java.util.Map;

public abstract class AuthClient {

    protected R.RequestFactory apiConnection;

    protected AuthClient(R.RequestFactory apiConnection) {
        this.apiConnection = apiConnection;
    }

    /**
     * Appends each entry as key=value, starting with '?' for the first when questionMarkPending is
     * true and '&' otherwise, with no encoding. For example {a=1, b=2} on "x" gives "x?a=1&b=2",
     * in the map's iteration order.
     */
    public static void appendQuery(StringBuilder url, Map<String, String> parameters, boolean questionMarkPending) {
        for (Map.Entry<String, String> p : parameters.entrySet()) {
            String param = p.getKey() + '=' + p.getValue();

            if (questionMarkPending) {
                url.append('?');
            } else {
                url.append('&');
            }

            url.append(param);

            questionMarkPending = false;
        }
    }

    public abstract String getBaseUrl(String service, String name) throws UltralightAuthNetworkException, UltralightAuthenticationException;

    public abstract Map<String, String> getParams(String service, String name) throws UltralightAuthenticationException;

    public abstract Map<String, String> getAuthHeader(String service, String name) throws UltralightAuthenticationException;

    public abstract void refresh();

    public abstract void reset();
}
