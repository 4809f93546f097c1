/*
 * Maps an item index to the given function applied to the array element at that index; the icon
 * grid passes it to items as its contentType function.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemMapper extends Lambda implements Function1 {
   private Function1 nullKey;
   private Object[] items;

   @Override
   public final Object invoke(Object index) {
      int position = ((Number)index).intValue();
      return this.nullKey.invoke(this.items[position]);
   }

   public IndexedItemMapper(Function1 keyFactory, Object[] values) {
      super(1);
      this.nullKey = keyFactory;
      this.items = values;
   }
}
