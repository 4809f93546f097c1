/*
 * Provides one main-looper Handler that is created on the first get and reused after that.
 */
package app.di;

import android.os.Handler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class MainHandlerHolder {

   /**
    * Mode NONE adds no synchronisation, so simultaneous first calls from several threads are not
    * guarded.
    */
   private static final Lazy mainHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, MainHandlerFactory.INSTANCE);

   public static final Handler get() {
      return (Handler) mainHandler.getValue();
   }
}
