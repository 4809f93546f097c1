package app.di;

final class ErrorIgnorer extends LambdaBase implements Function1 {
   public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

   @Override
   public final Object invoke(Object error) {
      // Profile load errors are dropped and no new availability is published.
      Checks.checkNotNullParameter((Exception)error, "error");
      return Unit.INSTANCE;
   }

   ErrorIgnorer() {
      super(1);
   }
}
