package app.di;

import android.os.Looper;

public final class ThreadUtils {

  /** Returns whether the calling thread is the main thread. */
  public static boolean isMainThread() {
    // True only when the current thread's looper is the main looper; a thread with no looper gets
    // false.
    if (!(Looper.getMainLooper() == Looper.myLooper())) {
      return false;
    }
    return true;
  }


}
