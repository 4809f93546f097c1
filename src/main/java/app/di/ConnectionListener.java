/*
 * Empty interface that ConnectionStatus2 implements next to ServiceConnection.
 */
package app.di;

public interface ConnectionListener {
}
