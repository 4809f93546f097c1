/*
 * Maps an item index to the given function applied to the list element at that index; the color
 * row passes it to items as its contentType function.
 */
package app.di;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListIndexMapper extends Lambda implements Function1 {
   private Function1 nullItem;
   private List items;

   @Override
   public final Object invoke(Object index) {
      int position = ((Number)index).intValue();
      return this.nullItem.invoke(this.items.get(position));
   }

   public ListIndexMapper(Function1 keyFactory, List values) {
      super(1);
      this.nullItem = keyFactory;
      this.items = values;
   }
}
