package app.di;

import java.io.File;
import java.util.ArrayDeque;

/**
 * Walks a directory tree depth first: enumerate/open seeds it with a folder, countFiles/start
 * counts the files and their bytes, nextFile/next hands out the files one by one. cancelled
 * stops the counting walk.
 */
public final class FileQueue {
    public volatile boolean cancelled;
    public final ArrayDeque<File> pending = new ArrayDeque<>();
    public final ArrayDeque<File> root = pending;
    public long fileCount;
    public long totalBytes;

    public static boolean isScannable(File file) {
        return file.isFile() && file.canRead();
    }

    public static boolean isValid(File file) {
        return isScannable(file);
    }

    public boolean enumerate(File dir) {
        pending.clear();
        if (dir == null || !dir.isDirectory() || !dir.canRead()) {
            return false;
        }
        pending.push(dir);
        return true;
    }

    public boolean open(File dir) {
        return enumerate(dir);
    }

    public void countFiles() {
        fileCount = 0;
        totalBytes = 0;
        ArrayDeque<File> walk = new ArrayDeque<>(pending);
        while (!walk.isEmpty() && !cancelled) {
            File file = walk.pop();
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child : children) {
                        walk.push(child);
                    }
                }
            } else {
                fileCount++;
                totalBytes += file.length();
            }
        }
    }

    public void start() {
        countFiles();
    }

    public File nextFile(ArrayDeque<File> queue) {
        while (!queue.isEmpty()) {
            File file = queue.pop();
            if (!file.isDirectory()) {
                return file;
            }
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    queue.push(child);
                }
            }
        }
        return null;
    }

    public File next(ArrayDeque<File> queue) {
        return nextFile(queue);
    }
}
