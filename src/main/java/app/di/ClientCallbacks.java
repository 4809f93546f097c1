/*
 * Marker type that adds nothing to GoogleApiClient.ConnectionCallbacks except its own name.
 */
package app.di;


import com.google.android.gms.common.api.GoogleApiClient;
public interface ClientCallbacks extends GoogleApiClient.ConnectionCallbacks {
}
