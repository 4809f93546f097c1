/*
 * Measures every child with the same constraints and sizes the layout to the largest child width
 * and the largest child height, which may come from different children. On each measure pass the
 * size is packed into one long and stored in the scope's stopServiceToken. PlaceChildrenAction
 * then puts every child at the top-left corner. The four intrinsic queries map each child through
 * the matching mapper and take the largest value, or 0 when there are no children.
 */
package app.di;

import androidx.appcompat.R;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

final class MaxSizeMeasurePolicy implements MeasurePolicy {
   /**
    * Holder whose stopServiceToken receives the packed layout size on every measure call.
    */
   private final R.d scope;

   public MaxSizeMeasurePolicy(R.d scope) {
      Intrinsics.checkNotNullParameter(scope, "scope");
      this.scope = scope;
   }

   @Override
   public MeasureResult measure(MeasureScope measureScope, List<? extends Measurable> measurables, long constraints) {
      Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
      Intrinsics.checkNotNullParameter(measurables, "measurables");
      Iterable<? extends Measurable> items = measurables;
      // Sized to the child count; the fallback of 10 is used only when the iterable is not a
      // Collection.
      Collection destination = (Collection)(new ArrayList<>(items instanceof Collection ? ((Collection<?>)items).size() : 10));

      // Constraints are passed on unchanged, so each child may use the full incoming range.
      for (Measurable item : items) {
         destination.add(item.measure(constraints));
      }

      List placeables = (List)destination;
      // widest placeable, the first one wins on ties
      Placeable widest = null;
      // An empty child list leaves widest null, so the width becomes 0.
      if (!placeables.isEmpty()) {
         widest = (Placeable)placeables.get(0);
         int maxWidth = widest.getWidth();
         int lastIndex = placeables.size() - 1;
         for (int i = 1; i <= lastIndex; i++) {
            Placeable candidate = (Placeable)placeables.get(i);
            if (maxWidth < candidate.getWidth()) {
               widest = candidate;
               maxWidth = candidate.getWidth();
            }
         }
      }

      // Example: children of 40x10 and 30x50 give width 40 from the first child and height 50 from
      // the second.
      int width = widest != null ? widest.getWidth() : 0;
      // tallest placeable, the first one wins on ties
      Placeable tallest = null;
      if (!placeables.isEmpty()) {
         tallest = (Placeable)placeables.get(0);
         int maxHeight = tallest.getHeight();
         int lastIndex = placeables.size() - 1;
         for (int i = 1; i <= lastIndex; i++) {
            Placeable candidate = (Placeable)placeables.get(i);
            if (maxHeight < candidate.getHeight()) {
               tallest = candidate;
               maxHeight = candidate.getHeight();
            }
         }
      }

      // Packing example: width 40 and height 50 give 40 << 32 | 50 = 171798691890. The mask keeps
      // a negative height from sign-extending over the width bits.
      int height = tallest != null ? tallest.getHeight() : 0;
      // width goes into the upper 32 bits, height into the lower 32 bits
      this.scope.stopServiceToken
         .setValue(
            Vec2Codec.box(Vec2Codec.create((long)width << 32 | height & 0xffffffffL))
         );
      // No alignment lines are reported, and the children are placed in the order they were
      // measured.
      return measureScope.layout(width, height, MapsKt.emptyMap(), (Function1)(new PlaceChildrenAction(placeables)));
   }

   @Override
   public int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, List<? extends IntrinsicMeasurable> measurables, int height) {
      Intrinsics.checkNotNullParameter(intrinsicScope, "<this>");
      Intrinsics.checkNotNullParameter(measurables, "measurables");
      Iterable iterable = (Iterable)measurables;
      Sequence sequence = CollectionsKt.asSequence(iterable);
      Function1 transform = (Function1)new MaxWidthMapper(height);
      Number number = (Integer)SequencesKt.maxOrNull((Sequence<Integer>)new TransformingSequence(sequence, transform));
      return number != null ? number.intValue() : 0;
   }

   @Override
   public int minIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, List<? extends IntrinsicMeasurable> measurables, int height) {
      Intrinsics.checkNotNullParameter(intrinsicScope, "<this>");
      Intrinsics.checkNotNullParameter(measurables, "measurables");
      Iterable iterable = (Iterable)measurables;
      Sequence sequence = CollectionsKt.asSequence(iterable);
      Function1 transform = (Function1)new MinWidthMapper(height);
      Number number = (Integer)SequencesKt.maxOrNull((Sequence<Integer>)new TransformingSequence(sequence, transform));
      return number != null ? number.intValue() : 0;
   }

   @Override
   public int minIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, List<? extends IntrinsicMeasurable> measurables, int width) {
      Intrinsics.checkNotNullParameter(intrinsicScope, "<this>");
      Intrinsics.checkNotNullParameter(measurables, "measurables");
      Iterable iterable = (Iterable)measurables;
      Sequence sequence = CollectionsKt.asSequence(iterable);
      Function1 transform = (Function1)new MinHeightMapper(width);
      Number number = (Integer)SequencesKt.maxOrNull((Sequence<Integer>)new TransformingSequence(sequence, transform));
      return number != null ? number.intValue() : 0;
   }

   @Override
   public int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, List<? extends IntrinsicMeasurable> measurables, int width) {
      Intrinsics.checkNotNullParameter(intrinsicScope, "<this>");
      Intrinsics.checkNotNullParameter(measurables, "measurables");
      Iterable iterable = (Iterable)measurables;
      Sequence sequence = CollectionsKt.asSequence(iterable);
      Function1 transform = (Function1)new MaxHeightMapper(width);
      Number number = (Integer)SequencesKt.maxOrNull((Sequence<Integer>)new TransformingSequence(sequence, transform));
      return number != null ? number.intValue() : 0;
   }
}
