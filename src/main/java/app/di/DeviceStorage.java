package app.di;

/**
 * The device's stored record that DeviceRepositoryImpl is built with (DeviceRepositoryDefinition);
 * no caller reads a member.
 */
public interface DeviceStorage {
}
