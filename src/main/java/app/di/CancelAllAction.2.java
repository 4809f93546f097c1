package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Menu callback that forwards a cancel-all request to the fragment's menu view model.
 */
final class CancelAllAction extends Lambda implements Function0 {
   private SecurityFragment securityFragment;

   @Override
   public final Object invoke() {
      SecurityFragment.getMenuViewModel(this.securityFragment).onCancelAllAction();
      return Unit.INSTANCE;
   }

   CancelAllAction(SecurityFragment securityFragment) {
      super(0);
      this.securityFragment = securityFragment;
   }
}
