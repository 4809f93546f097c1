/*
 * Groups a listener registration, a request handler and a runnable as plain mutable fields.
 */
package app.di;

public final class ApiCallHolder {

    public ListenerRegistration<ApiClient2.ClientType, ?> listenerRegistration;

    public ApiRequestHandler<ApiClient2.ClientType, ?> requestHandler;

    public Runnable runnable;
}
