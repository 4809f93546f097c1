/*
 * Carries one record of scan, update, scheduling, license-acceptance, push and profile settings as
 * a value compared field by field. Six inputs are required non-null: lastFullScanDate,
 * scanFrequency, lastUpdateDate, scheduledUpdateTime, scheduledPromotionTime and
 * promotionMessageUrlLaunched. Every other reference may be null. The constructor, equals,
 * hashCode and toString all walk the fields in constructor-parameter order, so a new field has to
 * be added to all four for equal records to keep hashing alike.
 */
package app.di;

import java.util.Date;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of protection settings. The constructor stores Date and Map references
 * exactly as passed, so later changes to those objects change equals and hashCode. toString prints
 * every field under the label LegacySettingsData, ccrClientPassword masked as **** (null stays null).
 */
public final class ProtectionLogRecord {
    public final String acceptedEulaVersion;
    public final Date lastFullScanDate;
    public final String ccrClientPassword;
    public final String ccrClientUuid;
    public final boolean categoryControlEnabled;
    public final boolean customTermAcceptance;
    public final Map<String, Boolean> digiParentingCategorySettings;
    /**
     * Private, and nothing in this class reads it except equals, hashCode and toString; the same
     * holds for isTenantIdProvisioningNeeded and tenantId.
     */
    private final boolean finderEnabled;
    public final String fcmClientId;
    public final String fcmRegistrationAppVersion;
    public final String fcmSenderId;
    public final boolean infectionStatus;
    public final boolean isBootScanEnabled;
    public final boolean isInitialEulaAccepted;
    private final boolean isTenantIdProvisioningNeeded;
    public final Date lastCosmosSettingsCheckDate;
    public final Date lastUpdateDate;
    public final String latestEulaVersion;
    public final int pendingUpdate;
    public final String promotionMessageUrlLaunched;
    public final String pushClientId;
    public final String safeProfileName;
    public final Date scheduledPromotionTime;
    public final boolean scheduledScan;
    public final Date scheduledUpdateTime;
    public final Period scanFrequency;
    private final String tenantId;
    public final boolean trackingAllowed;
    public final boolean userEnabledAccessibilityOnce;
    public final boolean virusScanUponInstallation;
    public final boolean virusScanUponStorageMounted;
    public final long currentSystemTimeOffsetToRealTime;

    /**
     * Only six parameters are null-checked. The rest may be null and are handled by the null
     * guards in hashCode and by Intrinsics.areEqual in equals.
     */
    public ProtectionLogRecord(Date lastFullScanDate, boolean virusScanUponStorageMounted,
                               boolean virusScanUponInstallation, boolean isBootScanEnabled, boolean scheduledScan,
                               Period scanFrequency, boolean infectionStatus, boolean categoryControlEnabled,
                               Map<String, Boolean> digiParentingCategorySettings, Date lastUpdateDate,
                               Date scheduledUpdateTime, Date scheduledPromotionTime,
                               String tenantId, boolean isTenantIdProvisioningNeeded,
                               String promotionMessageUrlLaunched,
                               int pendingUpdate, boolean userEnabledAccessibilityOnce, String ccrClientUuid,
                               String ccrClientPassword, Date lastCosmosSettingsCheckDate,
                               String acceptedEulaVersion, String latestEulaVersion,
                               boolean isInitialEulaAccepted, boolean customTermAcceptance,
                               long currentSystemTimeOffsetToRealTime, String pushClientId,
                               String fcmClientId, String fcmRegistrationAppVersion, String fcmSenderId,
                               boolean trackingAllowed, String safeProfileName, boolean finderEnabled) {
        // These six are exactly the fields that hashCode dereferences without a null guard, so
        // rejecting null here keeps hashCode from failing later.
        Intrinsics.checkNotNullParameter(lastFullScanDate, "lastFullScanDate");
        Intrinsics.checkNotNullParameter(scanFrequency, "scanFrequency");
        Intrinsics.checkNotNullParameter(lastUpdateDate, "lastUpdateDate");
        Intrinsics.checkNotNullParameter(scheduledUpdateTime, "scheduledUpdateTime");
        Intrinsics.checkNotNullParameter(scheduledPromotionTime, "scheduledPromotionTime");
        Intrinsics.checkNotNullParameter(promotionMessageUrlLaunched, "promotionMessageUrlLaunched");
        // No value is validated beyond the null checks, so pendingUpdate may be negative and any
        // string may be empty.
        this.lastFullScanDate = lastFullScanDate;
        this.virusScanUponStorageMounted = virusScanUponStorageMounted;
        this.virusScanUponInstallation = virusScanUponInstallation;
        this.isBootScanEnabled = isBootScanEnabled;
        this.scheduledScan = scheduledScan;
        this.scanFrequency = scanFrequency;
        this.infectionStatus = infectionStatus;
        this.categoryControlEnabled = categoryControlEnabled;
        this.digiParentingCategorySettings = digiParentingCategorySettings;
        this.lastUpdateDate = lastUpdateDate;
        this.scheduledUpdateTime = scheduledUpdateTime;
        this.scheduledPromotionTime = scheduledPromotionTime;
        this.tenantId = tenantId;
        this.isTenantIdProvisioningNeeded = isTenantIdProvisioningNeeded;
        this.promotionMessageUrlLaunched = promotionMessageUrlLaunched;
        this.pendingUpdate = pendingUpdate;
        this.userEnabledAccessibilityOnce = userEnabledAccessibilityOnce;
        this.ccrClientUuid = ccrClientUuid;
        this.ccrClientPassword = ccrClientPassword;
        this.lastCosmosSettingsCheckDate = lastCosmosSettingsCheckDate;
        this.acceptedEulaVersion = acceptedEulaVersion;
        this.latestEulaVersion = latestEulaVersion;
        this.isInitialEulaAccepted = isInitialEulaAccepted;
        this.customTermAcceptance = customTermAcceptance;
        this.currentSystemTimeOffsetToRealTime = currentSystemTimeOffsetToRealTime;
        this.pushClientId = pushClientId;
        this.fcmClientId = fcmClientId;
        this.fcmRegistrationAppVersion = fcmRegistrationAppVersion;
        this.fcmSenderId = fcmSenderId;
        this.trackingAllowed = trackingAllowed;
        this.safeProfileName = safeProfileName;
        this.finderEnabled = finderEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtectionLogRecord)) {
            return false;
        }
        ProtectionLogRecord protectionLogRecord = (ProtectionLogRecord) obj;
        if (!Intrinsics.areEqual(this.lastFullScanDate, protectionLogRecord.lastFullScanDate)) {
            return false;
        }
        if (this.virusScanUponStorageMounted != protectionLogRecord.virusScanUponStorageMounted) {
            return false;
        }
        if (this.virusScanUponInstallation != protectionLogRecord.virusScanUponInstallation) {
            return false;
        }
        if (this.isBootScanEnabled != protectionLogRecord.isBootScanEnabled) {
            return false;
        }
        if (this.scheduledScan != protectionLogRecord.scheduledScan) {
            return false;
        }
        // Compared with != (reference identity), so two records match here only when they hold the
        // same Period instance; hashCode, in contrast, calls its hashCode.
        if (this.scanFrequency != protectionLogRecord.scanFrequency) {
            return false;
        }
        if (this.infectionStatus != protectionLogRecord.infectionStatus) {
            return false;
        }
        if (this.categoryControlEnabled != protectionLogRecord.categoryControlEnabled) {
            return false;
        }
        // Delegates to the map's own equals, so two maps with the same entries match whatever
        // their implementation; two null maps also match.
        if (!Intrinsics.areEqual(this.digiParentingCategorySettings, protectionLogRecord.digiParentingCategorySettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUpdateDate, protectionLogRecord.lastUpdateDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduledUpdateTime, protectionLogRecord.scheduledUpdateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduledPromotionTime, protectionLogRecord.scheduledPromotionTime)) {
            return false;
        }
        // Private fields take part in equality too. Records that differ only in tenantId,
        // isTenantIdProvisioningNeeded or finderEnabled are unequal, even though nothing here
        // exposes those values.
        if (!Intrinsics.areEqual((Object) this.tenantId, (Object) protectionLogRecord.tenantId)) {
            return false;
        }
        if (this.isTenantIdProvisioningNeeded != protectionLogRecord.isTenantIdProvisioningNeeded) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.promotionMessageUrlLaunched, (Object) protectionLogRecord.promotionMessageUrlLaunched)) {
            return false;
        }
        if (this.pendingUpdate != protectionLogRecord.pendingUpdate) {
            return false;
        }
        if (this.userEnabledAccessibilityOnce != protectionLogRecord.userEnabledAccessibilityOnce) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.ccrClientUuid, (Object) protectionLogRecord.ccrClientUuid)) {
            return false;
        }
        // The real password value decides equality, even though toString masks it.
        if (!Intrinsics.areEqual((Object) this.ccrClientPassword, (Object) protectionLogRecord.ccrClientPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastCosmosSettingsCheckDate, protectionLogRecord.lastCosmosSettingsCheckDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.acceptedEulaVersion, (Object) protectionLogRecord.acceptedEulaVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.latestEulaVersion, (Object) protectionLogRecord.latestEulaVersion)) {
            return false;
        }
        if (this.isInitialEulaAccepted != protectionLogRecord.isInitialEulaAccepted) {
            return false;
        }
        if (this.customTermAcceptance != protectionLogRecord.customTermAcceptance) {
            return false;
        }
        // Compared as a full 64-bit value, so two offsets can differ here while contributing the
        // same folded amount to hashCode.
        if (this.currentSystemTimeOffsetToRealTime != protectionLogRecord.currentSystemTimeOffsetToRealTime) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.pushClientId, (Object) protectionLogRecord.pushClientId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fcmClientId, (Object) protectionLogRecord.fcmClientId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fcmRegistrationAppVersion, (Object) protectionLogRecord.fcmRegistrationAppVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fcmSenderId, (Object) protectionLogRecord.fcmSenderId)) {
            return false;
        }
        if (this.trackingAllowed != protectionLogRecord.trackingAllowed) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.safeProfileName, (Object) protectionLogRecord.safeProfileName)) {
            return false;
        }
        if (this.finderEnabled != protectionLogRecord.finderEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from lastFullScanDate's hash. For each later field it multiplies by 31 and adds
        // that field's contribution. Example for the first two steps: a date hashing to 5 followed
        // by virusScanUponStorageMounted true gives 5 * 31 + 1 = 156.
        int result = this.lastFullScanDate.hashCode();
        // A boolean adds 1 for true and 0 for false, not Boolean.hashCode's 1231 or 1237.
        result = result * 31 + (this.virusScanUponStorageMounted ? 1 : 0);
        result = result * 31 + (this.virusScanUponInstallation ? 1 : 0);
        result = result * 31 + (this.isBootScanEnabled ? 1 : 0);
        result = result * 31 + (this.scheduledScan ? 1 : 0);
        result = result * 31 + this.scanFrequency.hashCode();
        result = result * 31 + (this.infectionStatus ? 1 : 0);
        result = result * 31 + (this.categoryControlEnabled ? 1 : 0);
        // A nullable field adds 0 when null, which keeps the hash consistent with equals treating
        // two nulls as equal. Required fields such as lastUpdateDate are dereferenced directly
        // because the constructor already rejected null.
        result = result * 31 + (this.digiParentingCategorySettings == null ? 0 : this.digiParentingCategorySettings.hashCode());
        result = result * 31 + this.lastUpdateDate.hashCode();
        result = result * 31 + this.scheduledUpdateTime.hashCode();
        result = result * 31 + this.scheduledPromotionTime.hashCode();
        result = result * 31 + (this.tenantId == null ? 0 : this.tenantId.hashCode());
        result = result * 31 + (this.isTenantIdProvisioningNeeded ? 1 : 0);
        result = result * 31 + this.promotionMessageUrlLaunched.hashCode();
        result = result * 31 + Integer.hashCode(this.pendingUpdate);
        result = result * 31 + (this.userEnabledAccessibilityOnce ? 1 : 0);
        result = result * 31 + (this.ccrClientUuid == null ? 0 : this.ccrClientUuid.hashCode());
        result = result * 31 + (this.ccrClientPassword == null ? 0 : this.ccrClientPassword.hashCode());
        result = result * 31 + (this.lastCosmosSettingsCheckDate == null ? 0 : this.lastCosmosSettingsCheckDate.hashCode());
        result = result * 31 + (this.acceptedEulaVersion == null ? 0 : this.acceptedEulaVersion.hashCode());
        result = result * 31 + (this.latestEulaVersion == null ? 0 : this.latestEulaVersion.hashCode());
        result = result * 31 + (this.isInitialEulaAccepted ? 1 : 0);
        result = result * 31 + (this.customTermAcceptance ? 1 : 0);
        // Long.hashCode XORs the upper and lower 32 bits. Offsets of 1L << 32 and of 1 therefore
        // both contribute 1, while equals still tells them apart.
        result = result * 31 + Long.hashCode(this.currentSystemTimeOffsetToRealTime);
        result = result * 31 + (this.pushClientId == null ? 0 : this.pushClientId.hashCode());
        result = result * 31 + (this.fcmClientId == null ? 0 : this.fcmClientId.hashCode());
        result = result * 31 + (this.fcmRegistrationAppVersion == null ? 0 : this.fcmRegistrationAppVersion.hashCode());
        result = result * 31 + (this.fcmSenderId == null ? 0 : this.fcmSenderId.hashCode());
        result = result * 31 + (this.trackingAllowed ? 1 : 0);
        result = result * 31 + (this.safeProfileName != null ? this.safeProfileName.hashCode() : 0);
        // The last multiply-and-add is returned directly; int overflow along the way wraps
        // silently, which does not matter for a hash.
        return result * 31 + (this.finderEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Dates, the map and scanFrequency print through their own toString, and null values print
        // as null. Only ccrClientPassword is substituted; tenantId, ccrClientUuid, pushClientId
        // and the fcm fields print as stored.
        return "LegacySettingsData(lastFullScanDate=" + this.lastFullScanDate + ", virusScanUponStorageMounted=" + this.virusScanUponStorageMounted + ", virusScanUponInstallation=" + this.virusScanUponInstallation + ", isBootScanEnabled=" + this.isBootScanEnabled + ", scheduledScan=" + this.scheduledScan + ", scanFrequency=" + this.scanFrequency + ", infectionStatus=" + this.infectionStatus + ", categoryControlEnabled=" + this.categoryControlEnabled + ", digiParentingCategorySettings=" + this.digiParentingCategorySettings + ", lastUpdateDate=" + this.lastUpdateDate + ", scheduledUpdateTime=" + this.scheduledUpdateTime + ", scheduledPromotionTime=" + this.scheduledPromotionTime + ", tenantId=" + this.tenantId + ", isTenantIdProvisioningNeeded=" + this.isTenantIdProvisioningNeeded + ", promotionMessageUrlLaunched=" + this.promotionMessageUrlLaunched + ", pendingUpdate=" + this.pendingUpdate + ", userEnabledAccessibilityOnce=" + this.userEnabledAccessibilityOnce + ", ccrClientUuid=" + this.ccrClientUuid + ", ccrClientPassword=" + (this.ccrClientPassword == null ? null : "****") + ", lastCosmosSettingsCheckDate=" + this.lastCosmosSettingsCheckDate + ", acceptedEulaVersion=" + this.acceptedEulaVersion + ", latestEulaVersion=" + this.latestEulaVersion + ", isInitialEulaAccepted=" + this.isInitialEulaAccepted + ", customTermAcceptance=" + this.customTermAcceptance + ", currentSystemTimeOffsetToRealTime=" + this.currentSystemTimeOffsetToRealTime + ", pushClientId=" + this.pushClientId + ", fcmClientId=" + this.fcmClientId + ", fcmRegistrationAppVersion=" + this.fcmRegistrationAppVersion + ", fcmSenderId=" + this.fcmSenderId + ", trackingAllowed=" + this.trackingAllowed + ", safeProfileName=" + this.safeProfileName + ", finderEnabled=" + this.finderEnabled + ')';
    }
}
