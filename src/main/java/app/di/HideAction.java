/*
 * Zero-argument callback that does nothing and returns Unit; it is the third fold callback for the
 * all-sites result.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class HideAction extends Lambda implements Function0 {
   public static final HideAction INSTANCE = new HideAction();

   HideAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
