/*
 * Time-based animation over vector values: given a play time in nanoseconds and the start value,
 * target and starting velocity, it yields a value and a velocity. It also gives the total duration
 * and whether the animation runs forever. The end value is derived from the other methods.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public interface VectorizedAnimationSpec<V extends Accumulator> {
   V getValueFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);

   V getVelocityFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);

   long getDurationNanos(V initialValue, V targetValue, V initialVelocity);

   boolean isInfinite();

   /**
    * Rejects any null argument, then samples the value at the full duration. For example, if
    * getDurationNanos returns 300000000, the result is getValueFromNanos(300000000, ...) with the
    * same three vectors.
    */
   default V getEndValue(V initialValue, V targetValue, V initialVelocity) {
      Intrinsics.checkNotNullParameter(initialValue, "initialValue");
      Intrinsics.checkNotNullParameter(targetValue, "targetValue");
      Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
      return this.getValueFromNanos(this.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
   }
}
