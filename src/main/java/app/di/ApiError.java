package app.di;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

/**
 * A failed API request: the request's url (or tag) and the Volley error it ended with.
 * getResultCode gives the HTTP status when the server answered, 1 when no connection could be made
 * and 0 otherwise.
 */
public final class ApiError {
    private final Object url;
    private final VolleyError error;

    public ApiError() {
        this(null, null);
    }

    public ApiError(Object url, VolleyError error) {
        this.url = url;
        this.error = error;
    }

    public final int getResultCode() {
        if (error == null) {
            return 0;
        }
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            return response.statusCode;
        }
        return error instanceof NoConnectionError ? 1 : 0;
    }

    public final String getErrorMessage() {
        return error != null ? error.getMessage() : null;
    }

    @Override
    public final String toString() {
        return "ApiError(url=" + url + ", code=" + getResultCode() + ')';
    }
}
