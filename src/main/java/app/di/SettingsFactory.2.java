package app.di;

/**
 * Singleton lambda that returns a FinderStateHolder bound as AccountStore.
 */
final class SettingsFactory extends LambdaBase implements Function2 {
   public static final SettingsFactory INSTANCE = new SettingsFactory();

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope $this$single = (Scope)receiver;
      Parameters.ParameterList it = (Parameters.ParameterList)params;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The byte argument is a fixed 0 passed to the constructor.
      return (AccountStore)(new FinderStateHolder((byte)0));
   }

   SettingsFactory() {
      super(2);
   }
}
