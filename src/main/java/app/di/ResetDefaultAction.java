/*
 * Callback that logs out directly. Invoke calls logOut on the fragment's export model and returns
 * Unit, with no confirmation step of its own.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ResetDefaultAction extends Lambda implements Function0 {
   private SecurityFragment securityFragment;

   @Override
   public final Object invoke() {
      SecurityFragment.access$getExportModel(this.securityFragment).logOut();
      return Unit.INSTANCE;
   }

   ResetDefaultAction(SecurityFragment securityFragment) {
      super(0);
      this.securityFragment = securityFragment;
   }
}
