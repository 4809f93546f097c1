package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Nothing happens when the group list result is empty.
 */
final class NoOpCancelAction extends Lambda implements Function0 {
   public static final NoOpCancelAction INSTANCE = new NoOpCancelAction();

   NoOpCancelAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
