package app.di;

import java.io.File;

/** Represents information about a split file */
public abstract class SplitFileInfo {
  /**
   * Package-private constructor, so subclasses can only be defined in this package.
   */
  SplitFileInfo() {}

  /** Returns the name of the split. */
  public abstract String getSplitName();

  /** Returns a {@link File} that represents the actual split apk */
  public abstract File getFile();
}
