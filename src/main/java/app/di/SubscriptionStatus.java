/*
 * Records a subscription's expiry date, seconds left, validity limit and three state flags as one
 * value object. Only enabled and initialized can be read from outside; the other four fields show
 * only through equals, hashCode and toString, each of which covers all six fields in the same
 * order.
 */
package app.di;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStatus {
    private final Date expiryDate;
    private final long secondsLeft;
    private final long validUntil;
    public final boolean enabled;
    public final boolean initialized;
    private final boolean syncedWithServer;

    public SubscriptionStatus(Date expiryDate, long secondsLeft, long validUntil, boolean enabled, boolean initialized, boolean syncedWithServer) {
        super();
        // Only expiryDate is null-checked, and the two longs are kept without range checks.
        Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
        // Date is mutable and the reference is stored directly, so a caller that changes that Date
        // afterwards changes this status's equality and hash.
        this.expiryDate = expiryDate;
        this.secondsLeft = secondsLeft;
        this.validUntil = validUntil;
        this.enabled = enabled;
        this.initialized = initialized;
        this.syncedWithServer = syncedWithServer;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SubscriptionStatus))
            return false;
        SubscriptionStatus that = (SubscriptionStatus) other;
        // Date.equals compares millisecond times, so two distinct Date objects for the same
        // instant match.
        if (!Intrinsics.areEqual(this.expiryDate, that.expiryDate))
            return false;
        if (this.secondsLeft != that.secondsLeft)
            return false;
        if (this.validUntil != that.validUntil)
            return false;
        if (this.enabled != that.enabled)
            return false;
        if (this.initialized != that.initialized)
            return false;
        if (this.syncedWithServer != that.syncedWithServer)
            return false;
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = this.expiryDate.hashCode();
        int secondsLeftHash = Long.hashCode(this.secondsLeft);
        int validUntilHash = Long.hashCode(this.validUntil);
        int enabledHash = this.enabled ? 1 : 0;
        int initializedHash = this.initialized ? 1 : 0;
        int syncedHash = this.syncedWithServer ? 1 : 0;
        // Each step multiplies the running hash by 31 before adding the next field, so fields are
        // weighted by position; if every term is 0 except syncedWithServer, the result is 1.
        return ((((result * 31 + secondsLeftHash) * 31 + validUntilHash) * 31 + enabledHash) * 31 + initializedHash) * 31 + syncedHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrivacySubscriptionStatus(expiryDate=");
        sb.append(this.expiryDate);
        sb.append(", secondsLeft=");
        sb.append(this.secondsLeft);
        sb.append(", validUntil=");
        sb.append(this.validUntil);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", initialized=");
        sb.append(this.initialized);
        sb.append(", syncedWithServer=");
        sb.append(this.syncedWithServer);
        sb.append(')');
        return sb.toString();
    }
}
