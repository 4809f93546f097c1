/*
 * Zero-argument callback that does nothing and returns Unit; StatusSubscriber passes its shared
 * INSTANCE as the fold's last callback.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoopAction extends Lambda implements Function0 {
   public static final NoopAction INSTANCE = new NoopAction();

   NoopAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
