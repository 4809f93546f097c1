/*
 * Function reference bound to a SecurityFragment receiver. Each invoke casts that receiver and
 * hands it to showAppMenu, returning Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class SettingsClickReference extends FunctionReferenceImpl implements Function0 {
   @Override
   public final Object invoke() {
      SecurityFragment.showAppMenu((SecurityFragment)this.receiver);
      return Unit.INSTANCE;
   }

   SettingsClickReference(Object receiver) {
      // Stores the receiver along with the reported name and signature.
      super(0, receiver, SecurityFragment.class, "settingsClicked", "settingsClicked()V", 0);
   }
}
