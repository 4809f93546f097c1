/*
 * A stateless singleton zero-argument Kotlin function that returns Unit and does nothing else, for
 * callback slots that need no action.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ReturnUnitSupplierH extends Lambda<Unit> implements Function0<Unit> {
  public static final ReturnUnitSupplierH INSTANCE = new ReturnUnitSupplierH();

  @Override
  public final Unit invoke() {
    return Unit.INSTANCE;
  }

  ReturnUnitSupplierH() {
    super(0);
  }
}
