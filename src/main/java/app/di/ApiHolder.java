/*
 * Immutable bundle that pairs an API call with its request code and the client it targets, all set
 * once in the constructor.
 */
package app.di;

public final class ApiHolder {

    public final ApiCallBase apiCall;

    public final int requestCode;

    public final ApiClientBase<?> client;

    public ApiHolder(ApiCallBase apiCall, int requestCode, ApiClientBase<?> client) {
        this.apiCall = apiCall;
        this.requestCode = requestCode;
        this.client = client;
    }
}
