package app.di;

/**
 * Key factory for the color row; it returns null for every item, so swatches are keyed by
 * position.
 */
public final class NullItemLambda extends LambdaBase implements Function1 {
   public static final NullItemLambda INSTANCE = new NullItemLambda();

   public NullItemLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object item) {
      return null;
   }
}
