/*
 * Starts a stored intent from an activity for a result under the given request code; a null intent
 * makes redirect do nothing.
 */
package app.di;

import android.app.Activity;
import android.content.Intent;

final class ActivityIntentRedirect extends IntentRedirect {
	final Intent intent;
	final Activity activity;
	final int requestCode;


	ActivityIntentRedirect(Intent intent, Activity activity, int requestCode) {
		this.intent = intent;
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public final void redirect() {
		if (intent != null) {
			activity.startActivityForResult(intent, requestCode);
		}
	}
}
