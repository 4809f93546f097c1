package app.di;

import android.os.Handler;
import android.os.Looper;

final class MainHandlerFactory extends LambdaBase implements Initializer {
     public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

     @Override
     public final Object invoke() {
        return new Handler(Looper.getMainLooper());
     }

     MainHandlerFactory() {
        super(0);
     }
  }
