/*
 * Six named states, with ordinal order following declaration from DISCONNECTED to STOPPED.
 */
package app.di;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    ACTIVE,
    STOPPING,
    STOPPED
}
