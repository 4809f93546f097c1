package app.di;

final class ResultCompletion extends Lambda implements Function0 {
   public static final ResultCompletion INSTANCE = new ResultCompletion();

   ResultCompletion() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
