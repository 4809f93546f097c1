/*
 * Ignores its argument and returns null; GridContent uses the shared INSTANCE to give every grid
 * cell a null content type.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullKeyLambda extends Lambda implements Function1 {
   public static final NullKeyLambda INSTANCE = new NullKeyLambda();

   public NullKeyLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object item) {
      return null;
   }
}
