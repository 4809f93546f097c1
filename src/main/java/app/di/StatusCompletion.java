/*
 * Provides one shared no-argument callback that only returns Unit, passed by observeStatus as the
 * last argument to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class StatusCompletion extends Lambda implements Function0 {
   public static final StatusCompletion INSTANCE = new StatusCompletion();

   StatusCompletion() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
