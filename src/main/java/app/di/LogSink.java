/*
 * Marker interface with no methods; NoOpLogSink implements it.
 */
package app.di;

public interface LogSink {
}
