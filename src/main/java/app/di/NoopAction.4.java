package app.di;

/**
 * Stateless action that does nothing and returns Unit, shared as a singleton.
 */
final class NoopAction extends LambdaBase implements Function0 {
   public static final NoopAction INSTANCE = new NoopAction();

   NoopAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
