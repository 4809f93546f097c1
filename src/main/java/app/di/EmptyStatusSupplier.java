/*
 * No-argument handler that does nothing and returns Unit; onConnectionStatus passes it as the
 * third handler of ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyStatusSupplier extends Lambda implements Function0 {
  public static final EmptyStatusSupplier INSTANCE = new EmptyStatusSupplier();
  
  EmptyStatusSupplier() {
    super(0);
  }
  
  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    return unit;
  }
}
