/*
 * Zero-argument click handler that calls the stored callback with the stored icon style and
 * returns Unit. GridItemContent keeps one per cell in the composition so that the handler survives
 * recompositions.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SelectionCallback extends Lambda implements Function0 {
   private Function1<AutofillEntry.IconStyle, Unit> onStyleChange;
   private AutofillEntry.IconStyle style;

   @Override
   public final Object invoke() {
      this.onStyleChange.invoke(this.style);
      return Unit.INSTANCE;
   }

   SelectionCallback(Function1<? super AutofillEntry.IconStyle, Unit> callback, AutofillEntry.IconStyle iconStyle) {
      super(0);
      this.onStyleChange = (Function1<AutofillEntry.IconStyle, Unit>) callback;
      this.style = iconStyle;
   }
}
