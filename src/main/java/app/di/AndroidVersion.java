/*
 * Reports whether the device runs Android SDK level 24 or newer.
 */
package app.di;

import android.os.Build;

public final class AndroidVersion {
  private static volatile boolean atLeastN = !isAtLeastN();

  public static boolean isAtLeastN() {
    return Build.VERSION.SDK_INT >= 24;
  }

}
