/*
 * Zero-argument callback that does nothing and returns Unit; SiteSelectionViewModel passes it as
 * the third ResultFold.fold callback for the default-site result.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ClearAction extends Lambda implements Function0 {
   public static final ClearAction INSTANCE = new ClearAction();

   ClearAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
