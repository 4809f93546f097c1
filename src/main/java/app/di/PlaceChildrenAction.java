package app.di;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Places every segment at the top-left origin in list order, so the children overlap and none is
 * offset.
 */
final class PlaceChildrenAction extends Lambda implements Function1 {
   final List<Segment> segments;

   PlaceChildrenAction(List<? extends Segment> segments) {
      super(1);
      this.segments = (List<Segment>)segments;
   }

   @Override
   public final Object invoke(Object layoutScope) {
      Intrinsics.checkNotNullParameter((Segment.Placer)layoutScope, "$this$layout");
      List<Segment> list = this.segments;
      int size = list.size();

      for (int i = 0; i < size; i++) {
         Segment.Placer.place(list.get(i), 0, 0, null);
      }

      return Unit.INSTANCE;
   }
}
