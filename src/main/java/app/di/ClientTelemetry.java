/*
 * Sends TelemetryData to a remote service through a task. publish builds a task call that requires
 * the client telemetry feature, is not set to resolve missing features automatically, and runs a
 * TelemetrySender holding the data. executeTask then runs it against the TelemetryClient that
 * TelemetryClientBuilder creates for API.
 */
package app.di;

import com.google.android.gms.common.api.Api;
import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

public final class ClientTelemetry extends ApiClientBase<TelemetryOptions>
		implements TelemetryPublisher {

	@Override
	public final Task<Void> publish(TelemetryData telemetryData) {
		TaskApiCall.TaskApiCallBuilder builder = TaskApiCall.builder();
		builder.setFeatures(new Feature[]{ClientTelemetryFeatures.CLIENT_TELEMETRY});
		builder.setAutoResolveMissingFeatures(false);
		builder.setExecutor(new TelemetrySender(telemetryData));
		return executeTask(builder.build());
	}



	private static final Api.ClientKey<TelemetryClient> CLIENT_KEY;
	private static final Api.AbstractClientBuilder<TelemetryClient, TelemetryOptions> CLIENT_BUILDER;
	private static final Api<TelemetryOptions> API;
	public static final int VERSION;


	static {
		VERSION = 0;
		CLIENT_KEY = new Api.ClientKey<>();
		CLIENT_BUILDER = new TelemetryClientBuilder();
		// API pairs the client builder with its key, so both are created before it.
		API = new Api<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);

	}

	public ClientTelemetry(Context context, TelemetryOptions options) {
		super(context,
				API,
				options,
				ClientBuilder.DEFAULT);
	}

}
