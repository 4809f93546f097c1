package app.di;

/**
 * Singleton lambda that returns a BankingProtectionImpl bound as BankingProtection; it needs
 * nothing from the scope.
 */
final class SessionManagerFactory extends LambdaBase implements Function2 {
   public static final SessionManagerFactory INSTANCE = new SessionManagerFactory();

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope $this$single = (Scope)receiver;
      Parameters.ParameterList it = (Parameters.ParameterList)params;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The cast binds the bean to the BankingProtection type rather than the concrete class.
      return (BankingProtection)(new BankingProtectionImpl());
   }

   SessionManagerFactory() {
      super(2);
   }
}
