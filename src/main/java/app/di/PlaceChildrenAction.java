/*
 * Placement block run by layout: it puts each measured child at offset 0,0 inside the parent, so
 * all children overlap.
 */
package app.di;

import androidx.compose.ui.layout.Placeable;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class PlaceChildrenAction extends Lambda implements Function1 {
   final List<Placeable> segments;

   PlaceChildrenAction(List<? extends Placeable> segments) {
      super(1);
      this.segments = (List<Placeable>)segments;
   }

   @Override
   public final Object invoke(Object layoutScope) {
      Intrinsics.checkNotNullParameter((Placeable.PlacementScope)layoutScope, "$this$layout");
      List<Placeable> list = this.segments;
      int size = list.size();

      // With the same zIndex for every child, placement order sets the drawing order, so later
      // children draw over earlier ones.
      for (int i = 0; i < size; i++) {
         ((Placeable.PlacementScope)layoutScope).place(list.get(i), 0, 0, 0.0F);
      }

      return Unit.INSTANCE;
   }
}
