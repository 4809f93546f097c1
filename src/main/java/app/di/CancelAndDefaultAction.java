/*
 * Callback that closes a dialog and then moves to settings. It sets the fragment's dialog-visible
 * state to false and only then calls navigateToSettings on the export model.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CancelAndDefaultAction extends Lambda implements Function0 {
   private SecurityFragment securityFragment;

   @Override
   public final Object invoke() {
      // Hiding comes first, so the flag is already false when navigation begins.
      SecurityFragment.access$getDialogVisible$p(this.securityFragment).setValue(Boolean.FALSE);
      SecurityFragment.access$getExportModel(this.securityFragment).navigateToSettings();
      return Unit.INSTANCE;
   }

   CancelAndDefaultAction(SecurityFragment securityFragment) {
      super(0);
      this.securityFragment = securityFragment;
   }
}
