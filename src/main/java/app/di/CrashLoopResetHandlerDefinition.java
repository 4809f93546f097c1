package app.di;

/**
 * Factory binding, so every lookup builds a new CrashLoopResetHandler from the loop helper, the
 * reset use case and the tracker.
 */
final class CrashLoopResetHandlerDefinition extends LambdaBase implements Function2 {
   public static final CrashLoopResetHandlerDefinition INSTANCE = new CrashLoopResetHandlerDefinition();

   CrashLoopResetHandlerDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope4 $this$factory = (Scope4)p1;
      ParameterList it = (ParameterList)p2;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CrashLoopResetHandler((CrashLoopHelper)$this$factory.get(Reflection.getOrCreateKotlinClass(CrashLoopHelper.class), null, null), (ResetApplicationUseCase)$this$factory.get(Reflection.getOrCreateKotlinClass(ResetApplicationUseCase.class), null, null), (EventTracker)$this$factory.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
   }
}
