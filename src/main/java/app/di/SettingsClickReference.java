package app.di;

/**
 * Function reference bound to a fragment receiver; the cast fails unless the receiver is a
 * SecurityFragment.
 */
final class SettingsClickReference extends FunctionRefBase implements Function0 {
   @Override
   public final Object invoke() {
      SecurityFragment.onSettingsClicked((SecurityFragment)this.receiver);
      return Unit.INSTANCE;
   }

   SettingsClickReference(Object receiver) {
      super(0, receiver, SecurityFragment.class, "settingsClicked", "settingsClicked()V", 0);
   }
}
