package app.di;

/**
 * One hash of a scanned APK with the verdict looked up for it; flagged marks a verdict taken from
 * the offline reputation cache.
 */
public final class ScanTargetInfo {
    public String hash;
    /** Negative until a lookup answers. */
    public int status = -1;
    public String threatName;
    public boolean flagged;
    /** Permission filter (JSON) that applies to a whitelisted hash. */
    public String permissions;

    public ScanTargetInfo(String hash) {
        this.hash = hash;
    }
}
