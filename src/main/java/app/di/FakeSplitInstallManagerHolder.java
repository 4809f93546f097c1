/*
 * Keeps one process-wide AppResources.ContextRef. The first call creates it and every later call
 * returns it, with the class lock serialising creation so two threads cannot build two instances.
 */
package app.di;

import android.content.Context;

import java.io.File;

public class FakeSplitInstallManagerHolder {

  private static AppResources.ContextRef contextRef;

  public static AppResources.ContextRef getOrCreate(Context context, File moduleDirectory) {
    synchronized (FakeSplitInstallManagerHolder.class) {
      if (contextRef != null) {
        // Absolute paths are compared, so a relative and an absolute spelling of the same
        // directory match, while a caller naming another directory fails instead of sharing the
        // first one.
        if (!contextRef.moduleDirectory.getAbsolutePath().equals(moduleDirectory.getAbsolutePath())) {
          throw new RuntimeException(
              String.format(
                  "Different module directories used to initialize FakeSplitInstallManager: '%s' and '%s'",
                  contextRef.moduleDirectory.getAbsolutePath(), moduleDirectory.getAbsolutePath()));
        }
      } else {
        try {
          contextRef = new AppResources.ContextRef(context, moduleDirectory);
        } catch (Exception e) {
          // Construction failures are rethrown unchecked and contextRef stays null, so the next
          // call tries again.
          throw new RuntimeException(e);
        }
      }
      return contextRef;
    }
  }
}
