/*
 * Infinitely repeating animation spec that maps the growing play time onto one iteration of a
 * wrapped duration-based spec, then asks that spec for value and velocity. An iteration lasts the
 * wrapped spec's delay plus duration, in nanoseconds. The start offset is added to the play time
 * before mapping. The duration is reported as Long.MAX_VALUE and isInfinite is true, so callers
 * never see the animation end.
 */
package app.di;

import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.internal.Intrinsics;

public final class RepeatableSpec<V extends AnimationVector> implements VectorizedAnimationSpec<V> {

    private final DurationBasedSpec<V> durationBasedSpec;
    /**
     * This is the divisor in getRepeatedPlayTimeNanos; if delay and duration are both 0, that
     * division throws ArithmeticException.
     */
    private final long iterationDurationNanos;
    private final long initialStartOffsetNanos;
    private final RestartMode repeatMode;

    private RepeatableSpec(DurationBasedSpec<V> durationBasedSpec, RestartMode restartMode, long initialStartOffsetMillis) {
        this.durationBasedSpec = durationBasedSpec;
        this.repeatMode = restartMode;
        // Delay 100 ms with duration 300 ms gives 400,000,000 ns per iteration.
        this.iterationDurationNanos = (durationBasedSpec.getDelayMillis() + durationBasedSpec.getDurationMillis()) * 1000000L;
        this.initialStartOffsetNanos = initialStartOffsetMillis * 1000000;
    }

    public RepeatableSpec(DurationBasedSpec durationBasedSpec, RestartMode restartMode, long initialStartOffsetMillis, byte marker) {
        this(durationBasedSpec, restartMode, initialStartOffsetMillis);
    }

    @Override
    public final long getDurationNanos(V initialValue, V targetValue, V initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        // The duration is unbounded whatever values are passed in.
        return Long.MAX_VALUE;
    }

    // Unless the mode is Restart, every odd iteration runs backwards.
    private final long getRepeatedPlayTimeNanos(long playTimeNanos) {
        long offsetPlayTimeNanos = playTimeNanos + this.initialStartOffsetNanos;
        // Times at or before the start, after adding the offset, clamp to the first frame.
        if (offsetPlayTimeNanos <= 0) {
            return 0;
        }
        // With 400 ms iterations and no offset: 900 ms is iteration 2 (even), mapping to 100 ms.
        // 500 ms is iteration 1; Restart maps it to 100 ms, while the other mode maps it to 800 -
        // 500 = 300 ms, running backward.
        long iteration = offsetPlayTimeNanos / this.iterationDurationNanos;
        if (this.repeatMode == RestartMode.Restart || iteration % 2 == 0) {
            return offsetPlayTimeNanos - (this.iterationDurationNanos * iteration);
        }
        return ((iteration + 1) * this.iterationDurationNanos) - offsetPlayTimeNanos;
    }

    @Override
    public final V getValueFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        // Value and velocity are both evaluated at the mapped play time, while the adjusted
        // velocity is chosen from the raw play time.
        return this.durationBasedSpec.getValueFromNanos(getRepeatedPlayTimeNanos(playTimeNanos), initialValue, targetValue, getAdjustedVelocity(playTimeNanos, initialValue, initialVelocity, targetValue));
    }

    @Override
    public final V getVelocityFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        return this.durationBasedSpec.getVelocityFromNanos(getRepeatedPlayTimeNanos(playTimeNanos), initialValue, targetValue, getAdjustedVelocity(playTimeNanos, initialValue, initialVelocity, targetValue));
    }

    // After the first iteration the velocity at the end of that iteration is used as the start velocity.
    private final V getAdjustedVelocity(long playTimeNanos, V initialValue, V initialVelocity, V targetValue) {
        // Within the first iteration, meaning offset plus play time up to one iteration length,
        // the caller's velocity passes through unchanged.
        if (this.initialStartOffsetNanos + playTimeNanos <= this.iterationDurationNanos) {
            return initialVelocity;
        }
        // iterationDurationNanos minus the offset is the raw play time at which the first
        // iteration ends.
        return getVelocityFromNanos(this.iterationDurationNanos - this.initialStartOffsetNanos, initialValue, initialVelocity, targetValue);
    }

    @Override
    public final boolean isInfinite() {
        return true;
    }
}
