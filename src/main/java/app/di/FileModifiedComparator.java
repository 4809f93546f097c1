/*
 * Orders files by last-modified time, oldest first. A file that no longer exists reports 0, so it
 * sorts first.
 */
package app.di;

import java.io.File;
import java.util.Comparator;

final class FileModifiedComparator implements Comparator<File> {
    @Override
    public final int compare(File o1, File o2) {
        File f1 = o1;
        File f2 = o2;
        return Long.valueOf(f1.lastModified()).compareTo(f2.lastModified());
    }
}
