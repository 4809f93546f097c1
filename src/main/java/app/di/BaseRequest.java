package app.di;

import com.android.volley.Request;
import com.android.volley.Response;

/**
 * Base of the app's Volley requests: holds the Volley request it builds and is that request's
 * response and error listener.
 */
public abstract class BaseRequest implements Response.Listener, Response.ErrorListener {
    public Request<?> request;

    protected BaseRequest() {
    }
}
