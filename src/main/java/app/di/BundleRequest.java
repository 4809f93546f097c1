/*
 * Two-way request that completes with the nested "data" bundle from the service's reply.
 */
package app.di;

import android.os.Bundle;

final class BundleRequest extends Request<Bundle> {
	BundleRequest(int i, int i2, Bundle bundle) {
		super(i, 1, bundle);
	}

	@Override
	final void handleResponse(Bundle bundle) {
		Bundle bundle2 = bundle.getBundle("data");
		// A reply without "data" still completes, with an empty bundle.
		if (bundle2 == null) {
			bundle2 = Bundle.EMPTY;
		}
		complete(bundle2);
	}

	@Override
	final boolean isOneWay() {
		return false;
	}
}
