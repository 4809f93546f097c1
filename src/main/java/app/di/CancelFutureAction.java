/*
 * Callback that only hides the dialog. Invoke sets the fragment's dialog-visible value to false
 * and returns Unit, making no call to the export model.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CancelFutureAction extends Lambda implements Function0 {
   private SecurityFragment securityFragment;

   @Override
   public final Object invoke() {
      SecurityFragment.access$getDialogVisible$p(this.securityFragment).setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }

   CancelFutureAction(SecurityFragment securityFragment) {
      super(0);
      this.securityFragment = securityFragment;
   }
}
