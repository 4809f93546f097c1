package app.di;

final class StatusErrorHandler extends Lambda implements Function1 {
   public static final StatusErrorHandler INSTANCE = new StatusErrorHandler();

   StatusErrorHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Intrinsics.checkNotNullParameter((Exception) value, "");
      return Unit.INSTANCE;
   }
}
