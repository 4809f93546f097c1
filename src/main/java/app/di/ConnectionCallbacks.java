/*
 * Receives connection events: a Bundle on connect and an int cause on suspension.
 */
package app.di;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int i);
}
