/*
 * One-argument callback that discards its input and returns Unit. It is the second fold callback
 * for the all-sites result.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SitesErrorSink extends Lambda implements Function1 {
   public static final SitesErrorSink INSTANCE = new SitesErrorSink();

   SitesErrorSink() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      return Unit.INSTANCE;
   }
}
