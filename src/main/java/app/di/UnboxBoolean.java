package app.di;

/**
 * Success branch in refresh that unboxes the check result into the notify flag.
 */
final class UnboxBoolean extends LambdaBase implements Function1 {
   public static final UnboxBoolean INSTANCE = new UnboxBoolean();

   @Override
   public final Object invoke(Object it) {
      return ((Boolean)it).booleanValue();
   }

   UnboxBoolean() {
      super(1);
   }
}
