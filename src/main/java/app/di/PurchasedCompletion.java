/*
 * Provides one shared no-argument callback that only returns Unit, passed by observePurchased as
 * the last argument to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PurchasedCompletion extends Lambda implements Function0 {
   public static final PurchasedCompletion INSTANCE = new PurchasedCompletion();

   PurchasedCompletion() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
