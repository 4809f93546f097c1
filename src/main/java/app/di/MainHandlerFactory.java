/*
 * No-argument lazy initializer that creates a Handler bound to the main looper. Its single shared
 * INSTANCE supplies the value held by MainHandlerHolder.
 */
package app.di;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class MainHandlerFactory extends Lambda implements Function0 {
     public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

     @Override
     public final Object invoke() {
        return new Handler(Looper.getMainLooper());
     }

     MainHandlerFactory() {
        super(0);
     }
  }
