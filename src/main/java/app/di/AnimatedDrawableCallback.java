/*
 * Turns a platform Drawable's callback requests into updates on the owning wrapper. Each
 * invalidation bumps the wrapper's observable counter, so whatever reads that counter draws again.
 * Frame scheduling and unscheduling go to the shared main-looper handler.
 */
package app.di;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedDrawableCallback implements Drawable.Callback {
   /**
    * Wrapper whose invalidation counter this callback increments. It is set once by the
    * constructor.
    */
   private AnimatedDrawableWrapper owner;

   @Override
   public final void invalidateDrawable(Drawable who) {
      Intrinsics.checkNotNullParameter(who, "");
      AnimatedDrawableWrapper owner = this.owner;
      // The counter only ever grows by one per invalidation, so each call writes a value different
      // from the last one, for example 3 becomes 4.
      int next = ((Number) ((ObservableValue) owner.invalidateState).getValue()).intValue() + 1;
      owner.invalidateState.setValue(next);
   }

   @Override
   public final void scheduleDrawable(Drawable who, Runnable what, long when) {
      Intrinsics.checkNotNullParameter(who, "");
      Intrinsics.checkNotNullParameter(what, "what");
      // The runnable runs on the main looper at the drawable's requested uptime. Unscheduling
      // below removes it by the same instance.
      MainHandlerHolder.get().postAtTime(what, when);
   }

   @Override
   public final void unscheduleDrawable(Drawable who, Runnable what) {
      Intrinsics.checkNotNullParameter(who, "");
      Intrinsics.checkNotNullParameter(what, "what");
      MainHandlerHolder.get().removeCallbacks(what);
   }

   AnimatedDrawableCallback(AnimatedDrawableWrapper owner) {
      this.owner = owner;
   }
}
