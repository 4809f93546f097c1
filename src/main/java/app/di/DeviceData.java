package app.di;

/**
 * Manufacturer and model of the device, as the About screen shows them.
 */
public final class DeviceData {
    public final String manufacturer;
    public final String model;

    public DeviceData(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }
}
