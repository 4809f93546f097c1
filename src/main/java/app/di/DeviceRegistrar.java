package app.di;

/**
 * Registers the device for a push notification id and returns an HTTP-style status code; a network
 * failure may come as an IOException (UpsWorker retries then).
 */
public interface DeviceRegistrar {
    int register(String pnsId, DeviceIdCallback callback) throws java.io.IOException;
}
