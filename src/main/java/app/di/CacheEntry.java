package app.di;

/**
 * One cached reputation verdict: the file hash (or package name), its absolute expiry time in
 * milliseconds, the result code, the infection name, where the verdict came from, and the extra
 * file information stored with it.
 */
public final class CacheEntry {
    public final String sha;
    public final long expires;
    public final int result;
    public final String infName;
    public final int source;
    public final String fileInfo;

    public CacheEntry(String sha, long expires, int result, String infName, int source, String fileInfo) {
        this.sha = sha;
        this.expires = expires;
        this.result = result;
        this.infName = infName;
        this.source = source;
        this.fileInfo = fileInfo;
    }
}
