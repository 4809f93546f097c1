/*
 * Task use case that releases the injected billing client when run, ignoring its Unit argument
 * apart from a cast and null check.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PurchaseCleanup extends TaskUseCase {
   private final BillingClient billingClient;

   public PurchaseCleanup(BillingClient inAppPurchase) {
      super();
      Intrinsics.checkNotNullParameter(inAppPurchase, "inAppPurchase");
      this.billingClient = inAppPurchase;
   }

   @Override
   public final Object execute(Object parameters) {
      // A non-Unit argument fails here with ClassCastException, and a null one with the parameter
      // check, before the client is released.
      Intrinsics.checkNotNullParameter((Unit)parameters, "parameters");
      this.billingClient.release();
      return Unit.INSTANCE;
   }
}
