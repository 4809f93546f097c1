/*
 * A function with no arguments that always returns false; ClockSource passes it as the fallback
 * branch when it folds its Boolean check.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseSupplier extends Lambda implements Function0 {
   public static final FalseSupplier INSTANCE = new FalseSupplier();

   @Override
   public final Boolean invoke() {
      return false;
   }

   FalseSupplier() {
      super(0);
   }
}
