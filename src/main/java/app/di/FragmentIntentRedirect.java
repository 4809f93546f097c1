/*
 * Starts a stored intent from a fragment for a result under the given request code, so the result
 * returns to that fragment; a null intent is ignored.
 */
package app.di;

import android.content.Intent;

import androidx.fragment.app.Fragment;

final class FragmentIntentRedirect extends IntentRedirect {
	final Intent intent;
	final Fragment fragment;
	final int requestCode;

	FragmentIntentRedirect(Intent intent, Fragment fragment, int requestCode) {
		this.intent = intent;
		this.fragment = fragment;
		this.requestCode = requestCode;
	}

	@Override
	public final void redirect() {
		if (intent != null) {
			fragment.startActivityForResult(intent, requestCode);
		}
	}
}
