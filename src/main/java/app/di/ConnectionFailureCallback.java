/*
 * Receives the ConnectionResult when a client connection attempt fails.
 */
package app.di;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureCallback {
    void onConnectionFailed(ConnectionResult connectionResult);
}
