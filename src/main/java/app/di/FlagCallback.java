/*
 * An empty interface for the callback that a flag builder can hold.
 */
package app.di;

public interface FlagCallback {
}
