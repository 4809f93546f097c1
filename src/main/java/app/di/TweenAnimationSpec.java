/*
 * Immutable tween description holding a duration, a delay and an easing. durationBased and
 * vectorized both build the same VectorizedTweenAnimation from these three values; the converter
 * is only null-checked. Equality and hashing cover the same three fields, so equal specs are
 * interchangeable.
 */
package app.di;

import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.internal.Intrinsics;

public final class TweenAnimationSpec<T> implements Mappable<T> {

   private final int duration;

   private final int delay;

   private final Motion.EasingFunction easing;

   public TweenAnimationSpec(int duration, int delay, Motion.EasingFunction easing) {
      Intrinsics.checkNotNullParameter(easing, "easing");
      this.duration = duration;
      this.delay = delay;
      this.easing = easing;
   }

   @Override
   public final DurationBasedSpec durationBased(TwoWayConverter converter) {
      Intrinsics.checkNotNullParameter(converter, "converter");
      return new VectorizedTweenAnimation<>(this.duration, this.delay, this.easing);
   }

   @Override
   public final VectorizedFiniteSpec vectorized(TwoWayConverter converter) {
      Intrinsics.checkNotNullParameter(converter, "converter");
      return new VectorizedTweenAnimation<>(this.duration, this.delay, this.easing);
   }

   // Bit 1 of defaults selects the default duration, bit 4 the default easing
   public TweenAnimationSpec(int duration, Motion.EasingFunction easing, int defaults) {
      // The delay is always 0 in this path. For example, defaults 7 sets bits 1 and 4, giving
      // duration 300 and the standard easing; defaults 0 keeps both arguments.
      this((defaults & 1) != 0 ? 300 : duration, 0, (defaults & 4) != 0 ? EasingDefaults.standard() : easing);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof TweenAnimationSpec) {
         TweenAnimationSpec<?> spec = (TweenAnimationSpec<?>) other;
         // Two specs are equal only when the other object is also a TweenAnimationSpec and
         // duration, delay and easing all match.
         if (spec.duration == this.duration && spec.delay == this.delay && Intrinsics.areEqual(spec.easing, this.easing)) {
            equal = true;
            return equal;
         }
      }

      equal = false;
      return equal;
   }

   @Override
   public final int hashCode() {
      // The hash is built from the same three fields that equals compares, which keeps the two
      // consistent.
      return (this.duration * 31 + this.easing.hashCode()) * 31 + this.delay;
   }

   public TweenAnimationSpec() {
      // The null easing never reaches the main constructor's check, because bit 4 of 7 replaces it
      // with the standard easing.
      this(0, null, 7);
   }
}
