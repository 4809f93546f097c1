/*
 * Generic factory that builds an Interpolator for T from a TwoWayConverter.
 */
package app.di;

import androidx.compose.animation.core.TwoWayConverter;

public interface ValueSource<T> {

    <V extends Accumulator> Interpolator<V> createInterpolator(TwoWayConverter<T, V> converter);
}
