package app.di;

final class ExceptionRethrower extends LambdaBase implements Function1 {
   public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

   @Override
   public final Object invoke(Object value) {
      Exception it = (Exception)value;
      Checks.checkNotNullParameter(it, "it");
      // Error branch in refresh. rethrow never returns, and the throw keyword only satisfies the
      // compiler.
      throw rethrow(it);
   }

   ExceptionRethrower() {
      super(1);
   }

   // throws the given exception unchanged, even if it is checked
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
