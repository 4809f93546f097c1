/*
 * Watches one directory for files that have been closed after writing, and passes on only some of
 * them. A file is passed on when it is non-empty and ApkInspector accepts it as a zip by either
 * check. Its name must also not start with a dot or end in crdownload.
 */
package app.di;

import android.os.FileObserver;

import java.io.File;
import java.util.Objects;

public final class FileWatcher extends FileObserver {

    private String path;
    private FileEventListener listener;

    public FileWatcher(String path, FileEventListener listener) {
        // Only CLOSE_WRITE is requested, so a file is reported once its writer closes it rather
        // than on each partial write.
        super(path, FileObserver.CLOSE_WRITE);

        this.path = path;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final FileWatcher that = (FileWatcher) o;
        // Equality depends on the path alone, so a HashSet holds at most one watcher per directory
        // whatever its listener.
        return path.equals(that.path);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(path);
    }

    @Override
    public final void onEvent(int event, String name) {
        final File file = new File(path + "/" + name);

        // FileObserver may pass a null name; such events, and any event when no listener is set,
        // are dropped.
        if (listener == null || name == null) {
            return;
        }

        // length() is 0 both for empty files and for files that no longer exist, so both are
        // skipped before the zip checks.
        if (file.length() == 0) {
            return;
        }

        final boolean doSend = ApkInspector.isZip(file) || ApkInspector.hasZipHeader(file);

        // Dot-prefixed and crdownload names are skipped even when they pass the zip checks.
        if (!file.getName().startsWith(".") && !file.getName().endsWith("crdownload") && doSend) {
            listener.onFileEvent(path, name);
        }
    }

    @Override
    public final String toString() {
        return "FilesObserverImplementation[path='" + path + "']";
    }
}
