package app.di;

/**
 * Menu callback that forwards the binder action to the menu view model.
 */
final class BinderAction extends LambdaBase implements Function0 {
   private SecurityFragment securityFragment;

   @Override
   public final Object invoke() {
      SecurityFragment.getMenuViewModel(this.securityFragment).onBinderAction();
      return Unit.INSTANCE;
   }

   BinderAction(SecurityFragment securityFragment) {
      super(0);
      this.securityFragment = securityFragment;
   }
}
