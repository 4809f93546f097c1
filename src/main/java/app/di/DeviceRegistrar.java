package app.di;

/**
 * Registers the device for a push notification id and returns an HTTP-style status code.
 */
public interface DeviceRegistrar {
    int register(String pnsId, DeviceIdCallback callback);
}
