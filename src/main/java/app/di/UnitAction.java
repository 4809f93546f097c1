package app.di;

/**
 * Nothing happens when the start flag carries no value.
 */
final class UnitAction extends Lambda implements Function0 {
   public static final UnitAction INSTANCE = new UnitAction();

   UnitAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
