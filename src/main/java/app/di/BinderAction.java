/*
 * Zero-argument callback bound to one SecurityFragment. Each invoke calls switchProfile on the
 * fragment's export model and returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class BinderAction extends Lambda implements Function0 {
   private SecurityFragment securityFragment;

   @Override
   public final Object invoke() {
      SecurityFragment.access$getExportModel(this.securityFragment).switchProfile();
      return Unit.INSTANCE;
   }

   BinderAction(SecurityFragment securityFragment) {
      super(0);
      this.securityFragment = securityFragment;
   }
}
