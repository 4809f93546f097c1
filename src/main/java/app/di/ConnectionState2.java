/*
 * Five connection states: connected, connecting, disconnected, no network, unknown.
 */
package app.di;

public enum ConnectionState2 {
	CONNECTED, CONNECTING, DISCONNECTED, NO_NETWORK, UNKNOWN;

	private static final ConnectionState2[] ALL = {CONNECTED, CONNECTING, DISCONNECTED, NO_NETWORK, UNKNOWN};
}
