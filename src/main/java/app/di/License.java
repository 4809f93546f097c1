/*
 * Deprecated license record holding a status and an optional expiry date, with a helper that turns
 * the expiry into whole days remaining.
 */
package app.di;

import java.util.Date;
import java.util.concurrent.TimeUnit;

@Deprecated
public final class License {

    public LicenseStatus status;
    public Date expiryDate;

    /**
     * A non-null expiry is cloned, so later changes to the caller's Date do not reach this
     * license. A null expiry stays null.
     */
    public License(LicenseStatus status, Date expiryDate) {
        this.status = status;
        if (expiryDate == null) {
            this.expiryDate = expiryDate;
        } else {
            this.expiryDate = (Date) expiryDate.clone();
        }
    }

    public License() {
        this.status = LicenseStatus.Undefined;
        this.expiryDate = null;
    }

    /**
     * Returns -1 when there is no expiry or it has passed. Otherwise it truncates to whole days,
     * so 36 hours left gives 1.
     */
    public final long daysUntilExpiry() {
        Date date = new Date(System.currentTimeMillis());
        if (this.expiryDate == null || date.getTime() > this.expiryDate.getTime()) {
            return -1;
        }
        long millis = Math.abs(this.expiryDate.getTime() - date.getTime());
        return TimeUnit.DAYS.convert(millis, TimeUnit.MILLISECONDS);
    }

    @Deprecated
    public enum LicenseStatus {
        NotActivated,
        Valid,
        ExpiresSoon,
        ExpiresVerySoon,
        Expired,
        Undefined,
        Free,
        Trial,
        Suspended;
    }
}
