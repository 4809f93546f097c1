package app.di;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.ConnectionResult;

/**
 * Container of a connection result and its client index.
 */
final class ConnectionResultHolder {

    /**
     * The connection result.
     */
    private final ConnectionResult connectionResult;

    /**
     * The client index.
     */
    private final int clientIndex;

    /**
     * Constructor.
     */
    ConnectionResultHolder(ConnectionResult connectionResult, int i) {
        // The connection result is passed through this check before it is stored.
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.clientIndex = i;
    }

    /**
     * Get the actual connection result object.
     */
    final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    /**
     * Get the client index.
     */
    final int getClientIndex() {
        return this.clientIndex;
    }
}
