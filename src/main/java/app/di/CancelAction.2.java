package app.di;

/**
 * Nothing happens when the group list result is empty.
 */
final class CancelAction extends Lambda implements Function0 {
   public static final CancelAction INSTANCE = new CancelAction();

   CancelAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
