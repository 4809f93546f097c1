/*
 * Float-only animation spec: implementations give value and velocity as functions of play time,
 * plus a total duration, and the default methods build on those. getEndVelocity samples velocity
 * at the full duration. vectorize and createAnimation wrap this spec in a
 * VectorizedFloatAnimationSpec for any converter.
 */
package app.di;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;
import kotlin.jvm.internal.Intrinsics;

public interface FloatAnimationSpec extends QueryProvider<Float> {

	float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

	float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

	long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

	@Override
	default VectorizedAnimationSpec vectorize(TwoWayConverter converter) {
		return (VectorizedAnimationSpec) createAnimation(converter);
	}

	/**
	 * End velocity is the velocity at play time equal to getDurationNanos; a 300 ms spec, for
	 * example, is sampled at 300,000,000 ns.
	 */
	default float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
		return getVelocityFromNanos(
			getDurationNanos(initialValue, targetValue, initialVelocity),
			initialValue, targetValue, initialVelocity);
	}

	/**
	 * The converter is only null-checked; the vectorized spec is built from this float spec alone,
	 * whatever vector type V is.
	 */
	default <V extends Accumulator> VectorizedFloatAnimationSpec<V> createAnimation(TwoWayConverter<Float, V> converter) {
		Intrinsics.checkNotNullParameter(converter, "converter");
		return new VectorizedFloatAnimationSpec<>(this);
	}
}
