package app.di;

/**
 * One hash of a scanned file sent for a reputation lookup, with the verdict the lookup gives.
 * Status codes: 0-9 clean (2 a known clean certificate), 10-89 potentially unwanted, 90-100
 * malicious, 101 undetected, 150 unknown, -1 unrecognised.
 */
public final class ScanTarget {
    public String hash;
    /** Resource type: "bin" or "cert". */
    public String type;
    /** Hash algorithm: "sha1" or "sha256". */
    public String name;
    public String signature;
    /** Negative until a lookup answers. */
    public int status = -1;
    public String threatName;
    public int prevalence;
    public String category;
    /** Permission filter (JSON) that applies to a whitelisted hash. */
    public String permissions;

    public ScanTarget() {
    }

    public ScanTarget(String hash, String type, String name) {
        this.hash = hash;
        this.type = type;
        this.name = name;
    }
}
