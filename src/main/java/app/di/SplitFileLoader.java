package app.di;

import java.io.File;
import java.io.IOException;

/**
 * Encapsulates behavior needed for "installing" a split.
 */
public abstract interface SplitFileLoader {

  /**
   * Loads the given entry from the given split to the given directory.
   */
  public abstract void load(
      ResultTask.LibraryEntry entry, File libraryDir, boolean dontOverwrite)
      throws IOException;
}
