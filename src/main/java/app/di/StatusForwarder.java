/*
 * Success callback for the status fold: it casts its argument to PurchaseState, throws on null,
 * and posts the status wrapped in Result.Success into the controller's result LiveData. Because
 * postValue can be called off the main thread, stream items need not arrive on it.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class StatusForwarder extends Lambda implements Function1 {
   private PurchaseController purchaseController;

   StatusForwarder(PurchaseController controller) {
      super(1);
      this.purchaseController = controller;
   }

   @Override
   public final Object invoke(Object value) {
      PurchaseState status = (PurchaseState)value;
      Intrinsics.checkNotNullParameter(status, "status");
      PurchaseController.getResults(this.purchaseController).postValue(new Result.Success(status));
      return Unit.INSTANCE;
   }
}
