package app.di;

import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipFile;

/**
 * Encapsulates behavior needed for "extracting" the entries of a split bundle to the directories of
 * a base app.
 */
public interface SplitEntryExtractor {

  /**
   * Extracts the entries of the given set from the given split to the respective directories of the
   * base app.
   */
  void extract(ZipFile splitFile, Set<ResultTask.LibraryEntry> entries) throws IOException;
}
