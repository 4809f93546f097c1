package app.di;

import android.content.pm.PackageInfo;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable set of inputs for building a login URL; the three non-final CCR and subscription
 * fields may be filled in after construction.
 */
final public class SafeLoginUrlInitParams {
    public final String activationUri;
    public final String locale;
    public final String attributionId;
    public final String referrer;
    public final String deviceName;
    public final boolean showDeviceName;
    public final boolean vpnSupported;
    public final List<PackageInfo> allAppList;
    public final boolean allowSslFailures;
    public String ccrClientUUID;
    public String ccrAccessToken;
    public String subscriptionNumber;

    /**
     * activationUri, locale, deviceName and allAppList must be non-null; the remaining reference
     * arguments may be null.
     */
    private SafeLoginUrlInitParams(String activationUri, String ccrClientUUID,
                                   String subscriptionNumber, String locale,
                                   String attributionId, String referrer,
                                   String deviceName, boolean showDeviceName, boolean vpnSupported,
                                   List<? extends PackageInfo> allAppList, boolean allowSslFailures,
                                   String ccrAccessToken) {
        Intrinsics.checkNotNullParameter(activationUri, "activationUri");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(allAppList, "allAppList");
        this.activationUri = activationUri;
        this.ccrClientUUID = ccrClientUUID;
        this.subscriptionNumber = subscriptionNumber;
        this.locale = locale;
        this.attributionId = attributionId;
        this.referrer = referrer;
        this.deviceName = deviceName;
        this.showDeviceName = showDeviceName;
        this.vpnSupported = vpnSupported;
        // The list is stored by reference, so later changes by the caller show through this field
        // and through equals and hashCode.
        this.allAppList = (List<PackageInfo>) allAppList;
        this.allowSslFailures = allowSslFailures;
        this.ccrAccessToken = ccrAccessToken;
    }

    /**
     * This constructor ignores its showDeviceName and allowSslFailures arguments and always stores
     * false for both; the CCR and subscription fields start as null.
     */
    public SafeLoginUrlInitParams(String activationUri, String locale,
                                  String attributionId, String referrer,
                                  String deviceName, boolean showDeviceName, boolean vpnSupported,
                                  List allAppList, boolean allowSslFailures) {
        this(activationUri, null, null, locale, attributionId, referrer, deviceName, false, vpnSupported, allAppList, false, null);
    }

    /**
     * Compares all twelve fields, including the mutable ones, so changing ccrClientUUID,
     * ccrAccessToken or subscriptionNumber changes equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SafeLoginUrlInitParams)) return false;
        SafeLoginUrlInitParams that = (SafeLoginUrlInitParams) other;
        if (!Intrinsics.areEqual(this.activationUri, that.activationUri)) return false;
        if (!Intrinsics.areEqual(this.ccrClientUUID, that.ccrClientUUID)) return false;
        if (!Intrinsics.areEqual(this.subscriptionNumber, that.subscriptionNumber)) return false;
        if (!Intrinsics.areEqual(this.locale, that.locale)) return false;
        if (!Intrinsics.areEqual(this.attributionId, that.attributionId)) return false;
        if (!Intrinsics.areEqual(this.referrer, that.referrer)) return false;
        if (!Intrinsics.areEqual(this.deviceName, that.deviceName)) return false;
        if (this.showDeviceName != that.showDeviceName) return false;
        if (this.vpnSupported != that.vpnSupported) return false;
        if (!Intrinsics.areEqual(this.allAppList, that.allAppList)) return false;
        if (this.allowSslFailures != that.allowSslFailures) return false;
        if (!Intrinsics.areEqual(this.ccrAccessToken, that.ccrAccessToken)) return false;
        return true;
    }

    /**
     * Must stay consistent with equals; the non-null fields are hashed directly and nullable ones
     * contribute 0 when null.
     */
    @Override
    public int hashCode() {
        // Because this hash covers mutable fields, an instance used as a hash key can no longer be
        // found after those fields change.
        int result = activationUri.hashCode();
        result = 31 * result + (ccrClientUUID == null ? 0 : ccrClientUUID.hashCode());
        result = 31 * result + (subscriptionNumber == null ? 0 : subscriptionNumber.hashCode());
        result = 31 * result + locale.hashCode();
        result = 31 * result + (attributionId == null ? 0 : attributionId.hashCode());
        result = 31 * result + (referrer == null ? 0 : referrer.hashCode());
        result = 31 * result + deviceName.hashCode();
        result = 31 * result + (showDeviceName ? 1 : 0);
        result = 31 * result + (vpnSupported ? 1 : 0);
        result = 31 * result + allAppList.hashCode();
        result = 31 * result + (allowSslFailures ? 1 : 0);
        result = 31 * result + (ccrAccessToken == null ? 0 : ccrAccessToken.hashCode());
        return result;
    }

    /**
     * The output includes ccrAccessToken and the full app list, so anything that logs this string
     * records them.
     */
    public String toString() {
        return "SafeLoginUrlInitParams(activationUri=" + activationUri + ", ccrClientUUID=" + ccrClientUUID + ", subscriptionNumber=" + subscriptionNumber + ", locale=" + locale + ", attributionId=" + attributionId + ", referrer=" + referrer + ", deviceName=" + deviceName + ", showDeviceName=" + showDeviceName + ", vpnSupported=" + vpnSupported + ", allAppList=" + allAppList + ", allowSslFailures=" + allowSslFailures + ", ccrAccessToken=" + ccrAccessToken + ')';
    }
}
