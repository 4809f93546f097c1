/*
 * One-argument callback that ignores its argument and always returns Kotlin's shared empty list.
 */
package app.di;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;

final class EmptyListOnError extends Lambda implements Function1 {
   public static final EmptyListOnError INSTANCE = new EmptyListOnError();

   EmptyListOnError() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      // EmptyList.INSTANCE is a read-only singleton, so a caller must copy it before adding
      // elements.
      return (List) EmptyList.INSTANCE;
   }
}
