/*
 * Task step that hands its stored TelemetryData to the telemetry service of the client it is
 * given.
 */
package app.di;

import com.google.android.gms.common.internal.TelemetryData;

final class TelemetrySender implements TaskExecutor {
	@Override
	public final void execute(final Object obj, final Object obj2) {
		final TelemetryData data = this.telemetryData;
		final TelemetryClient client = (TelemetryClient)obj;
		final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)obj2;
		// the value is not used; the read only ensures ClientTelemetry is initialised
		final int version = ClientTelemetry.VERSION;
		((IClientTelemetryService)client.getService()).recordTelemetry(data);
		// The task completes only after recordTelemetry returns; if that call throws, no result is
		// set here.
		taskCompletionSource.setResult(null);
	}
	
	private final TelemetryData telemetryData;
	TelemetrySender(final TelemetryData telemetryData) {
		this.telemetryData = telemetryData;
	}
}
