package app.di;

/**
 * Nothing happens when the current site result is empty.
 */
final class ResetAction extends Lambda implements Function0 {
   public static final ResetAction INSTANCE = new ResetAction();

   ResetAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
