/*
 * Callback contract with a message-bundle handler and a no-argument registration callback.
 */
package app.di;

import android.os.Bundle;

public interface PushReceiver {
	void onMessageReceived(Bundle bundle);

	void onRegistered();
}
