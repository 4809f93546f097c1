/*
 * Creates the TelemetryClient for ClientTelemetry's API; the options object must be a
 * TelemetryOptions, or the cast throws ClassCastException.
 */
package app.di;

import com.google.android.gms.common.api.Api;
import android.content.Context;
import android.os.Looper;

final class TelemetryClientBuilder extends Api.AbstractClientBuilder<TelemetryClient, TelemetryOptions> {
	@Override
	public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailureCallback connectionFailureCallback) {
		return new TelemetryClient(context, looper, clientSettings, (TelemetryOptions) obj, connectionCallbacks, connectionFailureCallback);
	}
}
