/*
 * Immutable options naming an API, sent as the "api" bundle entry and compared by that name alone.
 * DEFAULT is built from a Builder whose name stays null, so its bundle is empty and it equals any
 * other options with no name.
 */
package app.di;

import android.os.Bundle;

import java.util.Arrays;

public final class TelemetryOptions {
	public final Bundle toBundle() {
		Bundle bundle = new Bundle();
		if (apiName != null) {
			bundle.putString("api", apiName);
		}
		return bundle;
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof TelemetryOptions) {
			TelemetryOptions other = (TelemetryOptions) obj;
			return java.util.Objects.equals(apiName, other.apiName);
		}
		return false;
	}
	
	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{apiName});
	}
	
	
	private final String apiName;
	public static final TelemetryOptions DEFAULT;
	
	private TelemetryOptions(String apiName) {
		this.apiName = apiName;
	}
	
	static {
		String apiName = new Builder((byte) 0).apiName;
		DEFAULT = new TelemetryOptions(apiName);
	}
	
	public static final class Builder {
		String apiName;
		private Builder() {
		}
		
		 Builder(byte b) {
		}
	}
}
