package app.di;

/**
 * One of the services told of an app upgrade (UpgradeUseCase's listeners, ModuleFactory24), also handed to
 * the upgrade use case itself; the code calls no member of it beyond the upgrade callback.
 */
public interface DeviceStateMonitor extends BaseListener {
}
