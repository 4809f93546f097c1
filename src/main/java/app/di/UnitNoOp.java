/*
 * Single shared no-argument callback that only returns Unit; it is the third handler when folding
 * provisioning results.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UnitNoOp extends Lambda implements Function0
{
  public static final UnitNoOp INSTANCE;

  UnitNoOp()
  {
    super(0);
  }

  @Override
  public final Object invoke()
  {
    return Unit.INSTANCE;
  }

  static {
    UnitNoOp unit = new UnitNoOp();
    INSTANCE = unit;
  }

}
