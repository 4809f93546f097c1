/*
 * One-way request that completes with null only when the reply sets "ack" to true.
 */
package app.di;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzq;

final class OneWayRequest extends Request<Void> {

	OneWayRequest(int i, int i2, Bundle bundle) {
		super(i, 2, bundle);
	}

	@Override
	final void handleResponse(Bundle bundle) {
		if (bundle.getBoolean("ack", false)) {
			complete((Void) null);
		} else {
			// Any other reply completes it with a zzq built from code 4 and an error message.
			complete(new zzq(4, "Invalid response to one way request", null));
		}
	}

	@Override
	final boolean isOneWay() {
		return true;
	}
}
