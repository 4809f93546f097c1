/*
 * Zero-argument callback that does nothing and returns Unit; it is the third fold callback for the
 * isCorporateBuildUseCase result.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UnitAction extends Lambda implements Function0 {
   public static final UnitAction INSTANCE = new UnitAction();

   UnitAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
