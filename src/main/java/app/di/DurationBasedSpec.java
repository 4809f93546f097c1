/*
 * Derives a total run time from a fixed duration plus a start delay, ignoring the start, target
 * and velocity values.
 */
package app.di;

public interface DurationBasedSpec<V extends Accumulator> extends Retryable<V> {

    int getDurationMillis();

    int getDelayMillis();

    @Override
    default long getDurationNanos(V initialValue, V targetValue, V initialVelocity) {
        // The int sum is widened to long before scaling, e.g. 300 + 100 ms gives 400,000,000 ns.
        return (getDurationMillis() + getDelayMillis()) * 1_000_000L;
    }

}
