/*
 * Contract for combining two timed Accumulator samples: duration, interpolation, sum and scaling.
 */
package app.di;

public interface Interpolator<V extends Accumulator> {

	float getValue();

	long getDuration(V sample1, V sample2);

	V interpolate(long timestamp, final V sample1, final V sample2);

	V add(final V sample1, final V sample2);

	V scale(long timestamp, final V sample1, final V sample2);
}
