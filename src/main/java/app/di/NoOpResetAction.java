package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Nothing happens when the current site result is empty.
 */
final class NoOpResetAction extends Lambda implements Function0 {
   public static final NoOpResetAction INSTANCE = new NoOpResetAction();

   NoOpResetAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
