/*
 * Pairs a file with its SHA-1 and SHA-256 strings and its modification time, and sets the
 * inherited dirty flag on creation.
 */
package app.di;

import java.io.File;

public final class ScannedFile extends ApkVerifier {
    public long modified;
    public String sha1;
    public String sha256;

    public ScannedFile(File file, String sha1, String sha256, long modified) {
        super(file);
        this.dirty = true;
        this.sha1 = sha1;
        this.sha256 = sha256;
        this.modified = modified;
    }
}
