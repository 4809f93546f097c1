package app.di;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.util.Set;

final public class AssetPaths {

  /**
   * Add the given set of entries to the Android Asset Manager.
   * See AssetManager.addAssetPath(String) for what is being done here.
   */
  public static final void addPaths(Context context, Set<File> entries) {
    // Class-level lock, so concurrent callers never add paths to the same manager interleaved.
    synchronized (AssetPaths.class) {
      AssetManager manager = context.getAssets();

      for (File p : entries) {
        // Reflective call; each entry's path is added in the set's iteration order, with no
        // deduplication here.
        ContextHelper.invokeMethod(manager, "addAssetPath", Integer.class, String.class, p.getPath());
      }
    }
  }
}
