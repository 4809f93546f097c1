/*
 * Carries three long counters, VPN bytes, browsing protection and tracking protection, as an
 * immutable value compared and hashed on all three.
 */
package app.di;

public final class StatisticsStatus {
    public final long vpnBytesCount;
    public final long browsingProtectionCount;
    public final long trackingProtectionCount;

    /**
     * No range is enforced, so negative or zero counts are stored as passed.
     */
    public StatisticsStatus(long vpnBytesCount, long browsingProtectionCount, long trackingProtectionCount) {
        super();
        this.vpnBytesCount = vpnBytesCount;
        this.browsingProtectionCount = browsingProtectionCount;
        this.trackingProtectionCount = trackingProtectionCount;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof StatisticsStatus))
            return false;
        StatisticsStatus that = (StatisticsStatus) other;
        if (this.vpnBytesCount != that.vpnBytesCount)
            return false;
        if (this.browsingProtectionCount != that.browsingProtectionCount)
            return false;
        if (this.trackingProtectionCount != that.trackingProtectionCount)
            return false;
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Long.hashCode folds a long into an int by XOR of its high and low halves, so small
        // counts hash to themselves and (1, 2, 3) gives (1 * 31 + 2) * 31 + 3 = 1026.
        return (Long.hashCode(this.vpnBytesCount) * 31 + Long.hashCode(this.browsingProtectionCount)) * 31 + Long.hashCode(this.trackingProtectionCount);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed label is PrivacyStatisticsStatus rather than the class name, which matters
        // to anything that matches on this text.
        StringBuilder sb = new StringBuilder("PrivacyStatisticsStatus(vpnBytesCount=");
        sb.append(this.vpnBytesCount);
        sb.append(", browsingProtectionCount=");
        sb.append(this.browsingProtectionCount);
        sb.append(", trackingProtectionCount=");
        sb.append(this.trackingProtectionCount);
        sb.append(')');
        return sb.toString();
    }
}
