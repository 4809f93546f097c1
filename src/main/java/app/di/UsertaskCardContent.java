/*
 * Holds one composable lambda, built from UsertaskCardLambda.INSTANCE during static initialisation
 * and returned by getLambda.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UsertaskCardContent {
   public static final UsertaskCardContent INSTANCE = new UsertaskCardContent();
   /**
    * Created once when the class loads, so every getLambda call returns this same wrapped
    * instance.
    */
   private static Function2<Composer, Integer, Unit> lambda = (Function2)ComposableLambdaKt.composableLambdaInstance(-1611135566, false, (Function2)UsertaskCardLambda.INSTANCE);

   public static Function2<Composer, Integer, Unit> getLambda() {
      return lambda;
   }
}
