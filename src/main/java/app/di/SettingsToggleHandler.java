/*
 * Composable content that draws a ToggleSwitch for the enabled value captured at construction.
 * When not skipped, it renders the switch and passes a new ChildUserStatusObserver for the same
 * fragment as its change callback.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SettingsToggleHandler extends Lambda implements Function2 {
   private boolean enabled;
   private SecurityFragment securityFragment;

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      Composer composer = (Composer)composerObject;
      // Skip recomposition when nothing relevant changed
      if ((((Number)changedFlags).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // A fresh observer is created on each composition that reaches this branch.
         ToggleSink.ToggleSwitch(this.enabled, (Function1)(new ChildUserStatusObserver(this.securityFragment)), composer, 0);
      }

      return Unit.INSTANCE;
   }

   SettingsToggleHandler(boolean enabled, SecurityFragment securityFragment) {
      super(2);
      this.enabled = enabled;
      this.securityFragment = securityFragment;
   }
}
