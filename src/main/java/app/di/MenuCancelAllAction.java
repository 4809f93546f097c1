/*
 * Callback that reports a cancelled log-out. Each invoke calls onLogOutCancelled on the fragment's
 * export model and returns Unit, changing no dialog state itself.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class MenuCancelAllAction extends Lambda implements Function0 {
   private SecurityFragment securityFragment;

   @Override
   public final Object invoke() {
      SecurityFragment.access$getExportModel(this.securityFragment).onLogOutCancelled();
      return Unit.INSTANCE;
   }

   MenuCancelAllAction(SecurityFragment securityFragment) {
      super(0);
      this.securityFragment = securityFragment;
   }
}
