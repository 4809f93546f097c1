package app.di;

/**
 * Maps each child to its max intrinsic width at the given height, and the policy takes the
 * largest.
 */
final class MaxWidthMapper extends LambdaBase implements Function1 {
   final int height;

   MaxWidthMapper(int height) {
      super(1);
      this.height = height;
   }

   @Override
   public final Object invoke(Object value) {
      MeasurableChild it = (MeasurableChild)value;
      Checks.checkNotNullParameter(it, "it");
      return it.maxIntrinsicWidth(height);
   }
}
