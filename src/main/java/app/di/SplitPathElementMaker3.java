package app.di;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Split-install class loader patcher (Play Core SplitCompat internals the shrinker had merged into InfectionDetailsScreen;
 * moved out as they stood).
 */
public final class SplitPathElementMaker3 implements PathElementBuilder {
  @Override
  public final Object[] makePathElements(Object manager, ArrayList<File> paths, File file,
      ArrayList<IOException> ioErrors) {
    return ResultDispatcher2.invokeMethod(manager, "makePathElements", Object[].class, List.class, paths, File.class,
        file, List.class, ioErrors);
  }
}
