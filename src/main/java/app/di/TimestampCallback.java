/*
 * Zero-argument click handler that boxes the stored packed color with ComposeJava.colorBox and
 * gives it to the stored callback. ColorItemContent remembers one per swatch until the color or
 * the callback changes.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;

final class TimestampCallback extends Lambda implements Function0 {
   private Function1<Color, Unit> onColorChange;
   private long color;

   @Override
   public final Object invoke() {
      this.onColorChange.invoke(ComposeJava.colorBox(this.color));
      return Unit.INSTANCE;
   }

   TimestampCallback(Function1<? super Color, Unit> callback, long value) {
      super(0);
      this.onColorChange = (Function1<Color, Unit>) callback;
      this.color = value;
   }
}
