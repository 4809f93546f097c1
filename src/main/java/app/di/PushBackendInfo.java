/*
 * Immutable-reference holder for a push endpoint: a required URL plus optional header and
 * parameter maps, with equality, hashing and text form all derived from the three fields.
 */
package app.di;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class PushBackendInfo {

	public final String endpointUrl;

	public final HashMap<String, String> headers;

	public final HashMap<String, String> params;

	/**
	 * Only endpointUrl is null-checked; the maps may be null and are stored as passed, not copied,
	 * so later changes to them change this object's equality and hash.
	 */
	public PushBackendInfo(String endpointUrl, HashMap<String, String> headers, HashMap<String, String> params) {
		Intrinsics.checkNotNullParameter(endpointUrl, "endpointUrl");
		this.endpointUrl = endpointUrl;
		this.headers = headers;
		this.params = params;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PushBackendInfo)) {
			return false;
		}
		PushBackendInfo pushBackendInfo = (PushBackendInfo) other;
		// Intrinsics.areEqual is null-safe, so two null maps compare equal here.
		if (!Intrinsics.areEqual((Object) this.endpointUrl, (Object) pushBackendInfo.endpointUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.headers, pushBackendInfo.headers)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.params, pushBackendInfo.params)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode = this.endpointUrl.hashCode();
		HashMap<String, String> headerMap = this.headers;
		int headersHash = headerMap == null ? 0 : headerMap.hashCode();
		HashMap<String, String> paramMap = this.params;
		// Folds the three hashes with multiplier 31, a null map contributing 0; e.g. an endpoint
		// hash of 5 with both maps null gives (5*31+0)*31+0 = 4805.
		return (hashCode * 31 + headersHash) * 31 + (paramMap != null ? paramMap.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return "PushBackendInfo(endpointUrl=" + this.endpointUrl + ", headers=" + this.headers + ", params=" + this.params + ')';
	}
}
