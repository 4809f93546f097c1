/*
 * Ignores its argument and returns null; RowContent uses the shared INSTANCE to give every swatch
 * a null content type.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullItemLambda extends Lambda implements Function1 {
   public static final NullItemLambda INSTANCE = new NullItemLambda();

   public NullItemLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object item) {
      return null;
   }
}
