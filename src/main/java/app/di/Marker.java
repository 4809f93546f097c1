/*
 * An empty marker interface with one empty nested implementation, Placeholder.
 */
package app.di;

public interface Marker {
    final class Placeholder implements Marker {
    }
}
