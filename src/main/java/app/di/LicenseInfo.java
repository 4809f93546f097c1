package app.di;

public class LicenseInfo {
    final int available;
    final int quota;

    /**
     * The constructor takes quota first and then available, the reverse of the order the fields
     * are declared in.
     */
    public LicenseInfo(int quota, int available) {
        this.quota = quota;
        this.available = available;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseInfo)) {
            return false;
        }
        LicenseInfo licenseInfo = (LicenseInfo) other;
        return this.quota == licenseInfo.quota && this.available == licenseInfo.available;
    }

    public int hashCode() {
        // Example: quota 2 and available 3 hash to 2 * 31 + 3 = 65.
        return (Integer.hashCode(this.quota) * 31) + Integer.hashCode(this.available);
    }

    public String toString() {
        return "LicenseInfo(quota=" + this.quota + ", available=" + this.available + ')';
    }
}
