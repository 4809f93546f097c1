/*
 * A shared, stateless no-argument function that does nothing and returns Unit. INSTANCE is the
 * single instance meant for reuse.
 */
package app.di;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UnitLambda extends Lambda implements Function0 {
  @NonNull
  public Object invoke() {
    return Unit.INSTANCE;
  }
  
  public static final UnitLambda INSTANCE = new UnitLambda();
  
  UnitLambda() {
    super(0);
  }
}
