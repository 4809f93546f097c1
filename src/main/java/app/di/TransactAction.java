/*
 * Callback that asks the fragment's export model for navigation to the subscription screen. Each
 * invoke calls navigateToSubscription and returns Unit, keeping no state beyond the fragment.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class TransactAction extends Lambda implements Function0 {
   private SecurityFragment securityFragment;

   @Override
   public final Object invoke() {
      SecurityFragment.access$getExportModel(this.securityFragment).navigateToSubscription();
      return Unit.INSTANCE;
   }

   TransactAction(SecurityFragment securityFragment) {
      super(0);
      this.securityFragment = securityFragment;
   }
}
