package app.di;

import android.os.Handler;

public final class MainHandlerHolder {

   private static final LazyValue mainHandler = LazyUtils.lazy(LazyMode.NONE, MainHandlerFactory.INSTANCE);

   public static final Handler get() {
      return (Handler) mainHandler.getValue();
   }
}
