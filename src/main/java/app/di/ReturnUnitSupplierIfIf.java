/*
 * A stateless singleton zero-argument function returning Unit; BiometricStatusHandler passes it as
 * the third callback to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ReturnUnitSupplierIfIf extends Lambda<Unit> implements Function0<Unit> {
  public static final ReturnUnitSupplierIfIf INSTANCE = new ReturnUnitSupplierIfIf();

  @Override
  public final Unit invoke() {
    return Unit.INSTANCE;
  }

  ReturnUnitSupplierIfIf() {
    super(0);
  }
}
