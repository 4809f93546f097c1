/*
 * Publishes TelemetryData, giving a task for the outcome.
 */
package app.di;

import com.google.android.gms.common.internal.TelemetryData;

public interface TelemetryPublisher {
	Task<Void> publish(TelemetryData telemetryData);
}
