package app.di;

/**
 * Maps each child to its max intrinsic height at the given width, and the policy takes the
 * largest.
 */
final class MaxHeightMapper extends LambdaBase implements Function1 {
   final int width;

   MaxHeightMapper(int width) {
      super(1);
      this.width = width;
   }

   @Override
   public final Object invoke(Object value) {
      MeasurableChild it = (MeasurableChild)value;
      Checks.checkNotNullParameter(it, "it");
      return it.maxIntrinsicHeight(width);
   }
}
