/*
 * One-argument callback that forwards a Boolean to the export model's setMoreOptionsExpanded, so
 * the given value becomes the expanded state.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SetEnabledAction extends Lambda implements Function1 {
   private SecurityFragment securityFragment;

   @Override
   public final Object invoke(Object value) {
      // A null or non-Boolean argument fails on the cast or unboxing.
      boolean enabled = (Boolean) value;
      SecurityFragment.access$getExportModel(this.securityFragment).setMoreOptionsExpanded(enabled);
      return Unit.INSTANCE;
   }

   SetEnabledAction(SecurityFragment securityFragment) {
      super(1);
      this.securityFragment = securityFragment;
   }
}
