/*
 * Maps an IntrinsicMeasurable to its maximum intrinsic height at the captured width;
 * MaxSizeMeasurePolicy applies it to each child and keeps the largest value.
 */
package app.di;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class MaxHeightMapper extends Lambda implements Function1 {
   final int width;

   MaxHeightMapper(int width) {
      super(1);
      this.width = width;
   }

   @Override
   public final Object invoke(Object value) {
      IntrinsicMeasurable it = (IntrinsicMeasurable)value;
      Intrinsics.checkNotNullParameter(it, "it");
      return it.maxIntrinsicHeight(width);
   }
}
