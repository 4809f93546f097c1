/*
 * Adapts a platform Drawable into a Compose Painter whose lifecycle follows being remembered.
 * onRemembered attaches the shared callback, makes the drawable visible and starts it if it
 * animates; onForgotten and onAbandoned undo these steps in reverse. The callback's invalidations
 * raise invalidateState, and onDraw reads that state, so each drawable frame leads to a redraw.
 * Alpha, colour filter and layout direction are forwarded to the drawable, and the intrinsic size
 * is reported packed into a long.
 */
package app.di;

import android.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class AnimatedDrawableWrapper extends Painter implements PainterDelegate {
   private final Drawable drawable;

   /**
    * Integer counter, starting at 0, that the callback raises on every invalidation. The
    * structural equality policy treats each new number as a change.
    */
   final MutableValue invalidateState;

   /**
    * The callback is built on first use in onRemembered and then reused, so the instance that is
    * set and the one later cleared are the same object.
    */
   private final Lazy callbackLazy$delegate;

   public AnimatedDrawableWrapper(final Drawable drawable) {
      Intrinsics.checkNotNullParameter(drawable, "drawable");
      this.drawable = drawable;
      this.invalidateState = SnapshotStateKt.mutableStateOf(Integer.valueOf(0), SnapshotStateKt.structuralEqualityPolicy());
      Function0 initializer = new Function0() {
         @Override
         public Object invoke() {
            return new AnimatedDrawableCallback(AnimatedDrawableWrapper.this);
         }
      };
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      this.callbackLazy$delegate = LazyKt.lazy(initializer);
      // The starting bounds equal the intrinsic size; onDraw replaces them with the draw area on
      // every pass.
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
   }

   @Override
   public final void onRemembered() {
      this.drawable.setCallback((Drawable.Callback) this.callbackLazy$delegate.getValue());
      this.drawable.setVisible(true, true);
      if (this.drawable instanceof Animatable) {
         ((Animatable) this.drawable).start();
      }

   }

   @Override
   public final void onForgotten() {
      // Forgetting and abandoning share one teardown.
      this.onAbandoned();
   }

   @Override
   public final void onAbandoned() {
      if (this.drawable instanceof Animatable) {
         ((Animatable) this.drawable).stop();
      }

      this.drawable.setVisible(false, false);
      // Detaching the callback stops invalidations and frame scheduling from reaching this wrapper
      // while it is not in use.
      this.drawable.setCallback(null);
   }

   @Override
   public final boolean applyAlpha(float alpha) {
      // Maps alpha 0..1 onto 0..255, for example 0.5 gives 127.5, which rounds to 128; values
      // outside the range are clamped, so 1.2 gives 306 and becomes 255.
      float scaled = alpha * 255.0F;
      if (Float.isNaN(scaled)) {
         throw new IllegalArgumentException("Cannot round NaN value.");
      }
      this.drawable.setAlpha(RangesKt.coerceIn(Math.round(scaled), 0, 255));
      return true;
   }

   @Override
   public final boolean applyColorFilter(ColorFilterHolder colorFilter) {
      ColorFilter filter;
      if (colorFilter == null) {
         filter = null;
      } else {
         Intrinsics.checkNotNullParameter(colorFilter, "<this>");
         filter = colorFilter.nativeFilter;
      }
      this.drawable.setColorFilter(filter);
      return true;
   }

   @Override
   public final boolean applyLayoutDirection(Direction layoutDirection) {
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      int direction = 0;
      // Only API 23 and later set the direction: Ltr passes 0 and Rtl passes 1, and the drawable's
      // own boolean result is returned. Older versions return false.
      if (Build.VERSION.SDK_INT >= 23) {
         switch (layoutDirection) {
            case Ltr:
               break;
            case Rtl:
               direction = 1;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
         return this.drawable.setLayoutDirection(direction);
      }
      return false;
   }

   @Override
   public final long intrinsicSize() {
      float width = this.drawable.getIntrinsicWidth();
      float height = this.drawable.getIntrinsicHeight();
      // A drawable without an intrinsic size (-1, as a plain colour has) reports an unspecified size.
      if (width < 0.0F || height < 0.0F) {
         width = Float.NaN;
         height = Float.NaN;
      }
      // Width goes into the high 32 bits and height into the low 32 bits, each as raw float bits.
      // The mask stops a negative height's sign extension from overwriting the width half.
      long widthBits = Float.floatToIntBits(width);
      return PackedSize.pack(Float.floatToIntBits(height) & 0xffffffffL | widthBits << 32);
   }

   @Override
   public final void onDraw(DrawingScope scope) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
      CanvasWrapper canvas = scope.getDrawContext().getCanvas();
      // Read so that drawable invalidations trigger a redraw
      ((ObservableValue) this.invalidateState).getValue();
      // A NaN dimension throws instead of rounding. Otherwise bounds take the rounded size, for
      // example 100.4 by 50.6 becomes 100 by 51.
      float width = PackedSize.unpackWidth(scope.getSize());
      if (Float.isNaN(width)) {
         throw new IllegalArgumentException("Cannot round NaN value.");
      }
      int roundedWidth = Math.round(width);
      float height = PackedSize.unpackHeight(scope.getSize());
      if (Float.isNaN(height)) {
         throw new IllegalArgumentException("Cannot round NaN value.");
      }
      this.drawable.setBounds(0, 0, roundedWidth, Math.round(height));

      // save and restore bracket the draw in try/finally, so the canvas state is put back even if
      // draw throws.
      try {
         canvas.save();
         this.drawable.draw(CanvasConverter.toNative(canvas));
      } finally {
         canvas.restore();
      }

   }
}
