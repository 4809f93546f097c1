/*
 * Maps an IntrinsicMeasurable to its maximum intrinsic width at the captured height;
 * MaxSizeMeasurePolicy takes the largest result over all the children.
 */
package app.di;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class MaxWidthMapper extends Lambda implements Function1 {
   final int height;

   MaxWidthMapper(int height) {
      super(1);
      this.height = height;
   }

   @Override
   public final Object invoke(Object value) {
      IntrinsicMeasurable it = (IntrinsicMeasurable)value;
      Intrinsics.checkNotNullParameter(it, "it");
      return it.maxIntrinsicWidth(height);
   }
}
