/*
 * Generic metered quantity with a limit, an enable flag, accumulation by deltas and conversion
 * between value and accumulator types.
 */
package app.di;

import androidx.compose.animation.core.TwoWayConverter;

public interface Meter<T, V extends Accumulator> {

    long limit();

    boolean isEnabled();

    V accumulate(long delta);

    TwoWayConverter<T, V> converter();

    T value(long units);

    T value();

    default boolean isAtLeast(long units) {
        return units >= limit();
    }
}
