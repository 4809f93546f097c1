package app.di;

import java.io.File;

/**
 * Wraps a file and caches its checksum and digest after the first computation.
 */
public abstract class FileSubject {
    protected final File file;
    /** Cached hashes */
    private String checksum = null;
    private String digest = null;
    protected boolean dirty = false;

    protected FileSubject(File file) {
        this.file = file;
    }

    public final String getDigest() {
        if (digest == null) {
            // Computed at most once unless it comes back null, in which case the next call tries
            // again.
            digest = HashUtil.sha256(file);
        }
        return digest;
    }

    public final String getChecksum() {
        if (checksum == null) {
            checksum = HashUtil.sha1(file);
        }
        return checksum;
    }

    /**
     * Returns absolute file path.
     */
    public final String getAbsolutePath() {
        return file.getAbsolutePath();
    }

    /**
     * Returns true if this subject exists and is readable as a normal file.
     */
    public final boolean isReadable() {
        // Null-safe, unlike the other accessors, which need file to be non-null.
        return (file != null) && file.exists() && file.isFile() && file.canRead();
    }

    /**
     * Returns size in bytes.
     */
    public final long getSize() {
        // File.length returns 0 for a missing file.
        return file.length();
    }

    public final boolean isDirty() {
        return dirty;
    }

    /**
     * Compares the cached checksum, computing it first if needed, with the given one.
     */
    protected final boolean matchesHash(String checksum) {
        // A null argument never matches, not even when the cached checksum is null.
        if (checksum == null) {
            return false;
        }

        if (this.checksum == null) {
            this.checksum = HashUtil.sha1(file);
        }

        if (this.checksum == null) {
            return false;
        }

        return this.checksum.equals(checksum);
    }

    /**
     * Returns kind of this file subject.
     */
    public abstract FileKind getKind();

    public enum FileKind {
        UNKNOWN,
        APK,
        EICAR,
        ONLINE_PRECOGNIZED
    }
}
