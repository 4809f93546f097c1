/*
 * Keeps one process-wide telemetry configuration that only moves forward.
 */
package app.di;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryConfigManager {

	public RootTelemetryConfiguration configuration;

	private static RootTelemetryConfigManager instance;
	private static final RootTelemetryConfiguration defaultConfig =
			new RootTelemetryConfiguration(0, false, false, 0, 0);

	private RootTelemetryConfigManager() {
	}

	public static RootTelemetryConfigManager getInstance() {
		synchronized (RootTelemetryConfigManager.class) {
			if (null == instance) {
				instance = new RootTelemetryConfigManager();
			}
			return instance;
		}
	}

	public final void updateConfiguration(RootTelemetryConfiguration config) {
		synchronized (this) {
			// A new config replaces the stored one only when none is stored or its
			// IActivityManager value is higher: stored 3, incoming 5 replaces it, incoming 2 is
			// ignored. Null always resets to the default config.
			if ((null == config) || (configuration == null) || (configuration.IActivityManager < config.IActivityManager)) {
				if (null == config) {
					configuration = defaultConfig;
				} else {
					configuration = config;
				}
			}
		}
	}

	public final RootTelemetryConfiguration getConfig() {
		return configuration;
	}
}
