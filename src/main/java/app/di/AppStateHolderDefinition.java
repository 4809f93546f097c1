package app.di;

/**
 * Single-instance binding, so the one AppStateHolder is the shared AppInitState for the whole
 * registry.
 */
final class AppStateHolderDefinition extends LambdaBase implements Function2 {
   public static final AppStateHolderDefinition INSTANCE = new AppStateHolderDefinition();

   AppStateHolderDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope4 $this$single = (Scope4)p1;
      ParameterList it = (ParameterList)p2;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return (AppInitState)(new AppStateHolder());
   }
}
