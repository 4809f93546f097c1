/*
 * Duration-based tween spec for vector values. It stores the duration, delay and easing, and wraps
 * a timed spec built from them in a SpecImpl. valueAt and velocityAt null-check their vectors and
 * forward to that SpecImpl, while the getters return the stored millisecond values.
 */
package app.di;

import androidx.appcompat.resources.R;

import app.di.bwc;
import app.di.dv;
import kotlin.jvm.internal.Intrinsics;

public final class TweenSpec2<V extends dv> implements DurationBasedSpec<V> {
   private final SpecImpl<V> impl;
   private final int durationMillis;
   private final bwc.aux easing;
   private final int delayMillis;

   @Override
   public final V valueAt(long playTime, V initialValue, V targetValue, V initialVelocity) {
      Intrinsics.checkNotNullParameter(initialValue, "initialValue");
      Intrinsics.checkNotNullParameter(targetValue, "targetValue");
      Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
      return this.impl.valueAt(playTime, initialValue, targetValue, initialVelocity);
   }

   @Override
   public final V velocityAt(long playTime, V initialValue, V targetValue, V initialVelocity) {
      Intrinsics.checkNotNullParameter(initialValue, "initialValue");
      Intrinsics.checkNotNullParameter(targetValue, "targetValue");
      Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
      return this.impl.velocityAt(playTime, initialValue, targetValue, initialVelocity);
   }

   @Override
   public final int getDurationMillis() {
      return this.durationMillis;
   }

   @Override
   public final int getDelayMillis() {
      return this.delayMillis;
   }

   // Defaults: 300 ms duration, no delay, default easing.
   private TweenSpec2(byte ignored) {
      // new TweenSpec2() reaches this constructor through the byte overload, so
      // getDurationMillis() returns 300 and getDelayMillis() returns 0.
      this(300, 0, Interpolators.defaultEasing());
   }

   public TweenSpec2(int durationMillis, int delayMillis, bwc.aux easing) {
      // Easing is checked before any field is set, so a null easing fails before impl is built.
      Intrinsics.checkNotNullParameter(easing, "easing");
      this.durationMillis = durationMillis;
      this.delayMillis = delayMillis;
      this.easing = easing;
      this.impl = new SpecImpl<>((TimedSpec) new R.if_(this.durationMillis, this.delayMillis, easing));
   }

   public TweenSpec2() {
      this((byte) 0);
   }
}
