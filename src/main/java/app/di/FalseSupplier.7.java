package app.di;

/**
 * Used in refresh when the check result is neither success nor error, so notify defaults to false.
 */
final class FalseSupplier extends LambdaBase implements Function0 {
   public static final FalseSupplier INSTANCE = new FalseSupplier();

   @Override
   public final Boolean invoke() {
      return false;
   }

   FalseSupplier() {
      super(0);
   }
}
