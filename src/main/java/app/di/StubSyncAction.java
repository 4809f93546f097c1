/*
 * Callback that confirms a log-out. Each invoke calls confirmLogOut on the fragment's export model
 * and returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class StubSyncAction extends Lambda implements Function0 {
   private SecurityFragment securityFragment;

   @Override
   public final Object invoke() {
      SecurityFragment.access$getExportModel(this.securityFragment).confirmLogOut();
      return Unit.INSTANCE;
   }

   StubSyncAction(SecurityFragment securityFragment) {
      super(0);
      this.securityFragment = securityFragment;
   }
}
