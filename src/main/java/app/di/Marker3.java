package app.di;

/**
 * Marker type passed to the public {@link BlockingWaiter} constructor.
 */
public final class Marker3 {
}
