package app.di;

/**
 * Maps each child to its min intrinsic width at the given height, and the policy takes the
 * largest.
 */
final class MinWidthMapper extends LambdaBase implements Function1 {
   final int height;

   MinWidthMapper(int height) {
      super(1);
      this.height = height;
   }

   @Override
   public final Object invoke(Object value) {
      MeasurableChild it = (MeasurableChild)value;
      Checks.checkNotNullParameter(it, "it");
      return it.minIntrinsicWidth(height);
   }
}
