package app.di;

import android.content.Intent;

/**
 * Starts the intent through an ActivityHost.
 */
final class HostIntentRedirect extends IntentRedirect {

	final Intent intent;
	final ActivityHost host;

	HostIntentRedirect(Intent intent, ActivityHost host, int requestCode) {
		this.intent = intent;
		this.host = host;
	}

	// the request code passed to the constructor is not kept; 2 is always used
	@Override
	public final void redirect() {
		// A null intent makes this a no-op.
		if (intent != null) {
			host.startActivityForResult(intent, 2);
		}
	}
}
