/*
 * No-argument handler that does nothing; onPrivacyError passes it as the third handler of
 * ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyErrorSupplier extends Lambda implements Function0 {
  public static final EmptyErrorSupplier INSTANCE = new EmptyErrorSupplier();
  
  EmptyErrorSupplier() {
    super(0);
  }
  
  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    return unit;
  }
}
