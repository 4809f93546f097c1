/*
 * Zero-argument callback that always returns Kotlin's shared empty list.
 */
package app.di;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;

final class EmptyListSupplier extends Lambda implements Function0 {
   public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

   EmptyListSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // The same read-only singleton is returned on every call, so a caller must copy it before
      // mutating it.
      return (List) EmptyList.INSTANCE;
   }
}
