/*
 * Connection client for the client telemetry service. It supplies the service descriptor, start
 * action, minimum service version and features the base client uses to bind, and sends its options
 * as request extras. createServiceInterface turns the returned binder into the service object that
 * TelemetrySender calls.
 */
package app.di;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TelemetryClient extends BaseClient {
	private final TelemetryOptions options;
	
	public TelemetryClient(Context context, Looper looper, ClientSettings clientSettings, final TelemetryOptions options, ConnectionCallbacks connectionCallbacks, ConnectionFailureCallback connectionFailureCallback) {
		super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailureCallback);
		this.options = options;
	}

	@Override
	public final int getMinimumServiceVersion() {
		return 203390000;
	}

	@Override
	public final Bundle getServiceRequestExtras() {
		// With TelemetryOptions.DEFAULT the bundle is empty, since its API name is null.
		return this.options.toBundle();
	}

	@Override
	public final Feature[] getApiFeatures() {
		return ClientTelemetryFeatures.ALL;
	}

	@Override
	public final boolean usesTelemetry() {
		return true;
	}

	@Override
	public final String getServiceDescriptor() {
		return "com.google.android.gms.common.internal.service.IClientTelemetryService";
	}

	@Override
	public final String getStartServiceAction() {
		return "com.google.android.gms.common.telemetry.service.START";
	}

	@Override
	public final IInterface createServiceInterface(IBinder iBinder) {
		if (iBinder == null) {
			return null;
		}
		// The same descriptor string as getServiceDescriptor must be used here; a same-process
		// object is returned directly, otherwise the binder is wrapped in a new
		// IClientTelemetryService.
		IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
		return localInterface instanceof IClientTelemetryService ? (IClientTelemetryService) localInterface : new IClientTelemetryService(iBinder);
	}
}
