package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the values returned by a login URL request; every string field may be null.
 */
public final class SafeLoginUrlResponse {
    public final boolean hasAppControlConsent;
    public final String userClientUuid;
    public final String userClientSecret;
    public final String sharedSecret;
    public final String userUuid;
    public final String licenseUuid;
    public final String safeProfileName;
    public final boolean userProfileTypeChild;
    public final String deviceName;
    public final String privacySecret;
    public final String privacyUuid;
    public final String tenantName;
    public final String tenantId;

    /**
     * Nothing is checked here, so a null for any string field is stored as given.
     */
    public SafeLoginUrlResponse(boolean hasAppControlConsent, String userClientUuid,
                                String userClientSecret, String sharedSecret, String userUuid,
                                String licenseUuid, String safeProfileName,
                                boolean userProfileTypeChild, String deviceName, String privacySecret,
                                String privacyUuid, String tenantName, String tenantId) {
        this.hasAppControlConsent = hasAppControlConsent;
        this.userClientUuid = userClientUuid;
        this.userClientSecret = userClientSecret;
        this.sharedSecret = sharedSecret;
        this.userUuid = userUuid;
        this.licenseUuid = licenseUuid;
        this.safeProfileName = safeProfileName;
        this.userProfileTypeChild = userProfileTypeChild;
        this.deviceName = deviceName;
        this.privacySecret = privacySecret;
        this.privacyUuid = privacyUuid;
        this.tenantName = tenantName;
        this.tenantId = tenantId;
    }

    /**
     * Field-by-field equality that treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SafeLoginUrlResponse)) return false;
        SafeLoginUrlResponse that = (SafeLoginUrlResponse) other;
        if (this.hasAppControlConsent != that.hasAppControlConsent) return false;
        if (!Intrinsics.areEqual(this.userClientUuid, that.userClientUuid)) return false;
        if (!Intrinsics.areEqual(this.userClientSecret, that.userClientSecret)) return false;
        if (!Intrinsics.areEqual(this.sharedSecret, that.sharedSecret)) return false;
        if (!Intrinsics.areEqual(this.userUuid, that.userUuid)) return false;
        if (!Intrinsics.areEqual(this.licenseUuid, that.licenseUuid)) return false;
        if (!Intrinsics.areEqual(this.safeProfileName, that.safeProfileName)) return false;
        if (this.userProfileTypeChild != that.userProfileTypeChild) return false;
        if (!Intrinsics.areEqual(this.deviceName, that.deviceName)) return false;
        if (!Intrinsics.areEqual(this.privacySecret, that.privacySecret)) return false;
        if (!Intrinsics.areEqual(this.privacyUuid, that.privacyUuid)) return false;
        if (!Intrinsics.areEqual(this.tenantName, that.tenantName)) return false;
        if (!Intrinsics.areEqual(this.tenantId, that.tenantId)) return false;
        return true;
    }

    /**
     * Standard 31-multiplier hash that uses 0 for null fields and 1 or 0 for the booleans,
     * matching equals.
     */
    @Override
    public int hashCode() {
        int result = hasAppControlConsent ? 1 : 0;
        result = 31 * result + (this.userClientUuid == null ? 0 : this.userClientUuid.hashCode());
        result = 31 * result + (this.userClientSecret == null ? 0 : this.userClientSecret.hashCode());
        result = 31 * result + (this.sharedSecret == null ? 0 : this.sharedSecret.hashCode());
        result = 31 * result + (this.userUuid == null ? 0 : this.userUuid.hashCode());
        result = 31 * result + (this.licenseUuid == null ? 0 : this.licenseUuid.hashCode());
        result = 31 * result + (this.safeProfileName == null ? 0 : this.safeProfileName.hashCode());
        result = 31 * result + (userProfileTypeChild ? 1 : 0);
        result = 31 * result + (this.deviceName == null ? 0 : this.deviceName.hashCode());
        result = 31 * result + (this.privacySecret == null ? 0 : this.privacySecret.hashCode());
        result = 31 * result + (this.privacyUuid == null ? 0 : this.privacyUuid.hashCode());
        result = 31 * result + (this.tenantName == null ? 0 : this.tenantName.hashCode());
        result = 31 * result + (this.tenantId == null ? 0 : this.tenantId.hashCode());
        return result;
    }

    /**
     * The output includes userClientSecret, sharedSecret and privacySecret as plain text.
     */
    public String toString() {
        return "SafeLoginUrlResponse(hasAppControlConsent=" + hasAppControlConsent + ", userClientUuid=" + this.userClientUuid + ", userClientSecret=" + this.userClientSecret + ", sharedSecret=" + this.sharedSecret + ", userUuid=" + this.userUuid + ", licenseUuid=" + this.licenseUuid + ", safeProfileName=" + this.safeProfileName + ", userProfileTypeChild=" + userProfileTypeChild + ", deviceName=" + this.deviceName + ", privacySecret=" + this.privacySecret + ", privacyUuid=" + this.privacyUuid + ", tenantName=" + this.tenantName + ", tenantId=" + this.tenantId + ')';
    }
}
