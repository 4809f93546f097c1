/*
 * Describes the current Wi-Fi network, which may be null, and a list of trusted networks, each as
 * a WifiStatus that pairs a display SSID with a protection flag. The public constructor passes
 * through to a private one that null-checks the list and sets protectedStatusKnown. equals,
 * hashCode and toString cover all three fields of the outer object and both fields of each
 * WifiStatus.
 */
package app.di;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TrustedWifiStatus {
    public final WifiStatus currentWifi;
    public final List<WifiStatus> trustedWifiList;
    /**
     * Public and not final, so it can change after construction, and because it takes part in
     * equals and hashCode, changing it alters both.
     */
    public boolean protectedStatusKnown;

    public TrustedWifiStatus(WifiStatus currentWifi, List<WifiStatus> trustedWifiList) {
        this(currentWifi, trustedWifiList, true);
    }

    private TrustedWifiStatus(WifiStatus currentWifi, List<WifiStatus> trustedWifiList, boolean protectedStatusKnown) {
        super();
        // currentWifi is not checked and may be null; only the list must be non-null.
        Intrinsics.checkNotNullParameter(trustedWifiList, "trustedWifiList");
        this.currentWifi = currentWifi;
        // The list reference is stored as given, so later changes made by its owner show through
        // here.
        this.trustedWifiList = trustedWifiList;
        this.protectedStatusKnown = true;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TrustedWifiStatus))
            return false;
        TrustedWifiStatus that = (TrustedWifiStatus) other;
        if (!Intrinsics.areEqual(this.currentWifi, that.currentWifi))
            return false;
        if (!Intrinsics.areEqual(this.trustedWifiList, that.trustedWifiList))
            return false;
        if (this.protectedStatusKnown != that.protectedStatusKnown)
            return false;
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        WifiStatus wifiStatus = this.currentWifi;
        // A null current network hashes as 0; with an empty list, whose List hash is 1, and the
        // flag set, the result is (0 * 31 + 1) * 31 + 1 = 32.
        int iHashCode = (wifiStatus == null ? 0 : wifiStatus.hashCode()) * 31;
        int iAdd = iHashCode + this.trustedWifiList.hashCode();
        boolean known = this.protectedStatusKnown;
        return (iAdd * 31) + (known ? 1 : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrivacyTrustedWifiStatus(currentWifi=");
        sb.append(this.currentWifi);
        sb.append(", trustedWifiList=");
        sb.append(this.trustedWifiList);
        sb.append(", protectedStatusKnown=");
        sb.append(this.protectedStatusKnown);
        sb.append(')');
        return sb.toString();
    }

    public static final class WifiStatus {
        public final String displaySSID;
        public final boolean isProtected;

        public WifiStatus(String displaySSID, boolean isProtected) {
            super();
            // Only null is rejected; any other string is stored as given.
            Intrinsics.checkNotNullParameter(displaySSID, "displaySSID");
            this.displaySSID = displaySSID;
            this.isProtected = isProtected;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof WifiStatus))
                return false;
            WifiStatus that = (WifiStatus) other;
            if (!Intrinsics.areEqual((Object) this.displaySSID, (Object) that.displaySSID))
                return false;
            if (this.isProtected != that.isProtected)
                return false;
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // The SSID hash is multiplied by 31 and 1 is added when protected, so the same SSID
            // protected and unprotected hash one apart.
            int iHashCode = this.displaySSID.hashCode() * 31;
            boolean prot = this.isProtected;
            return iHashCode + (prot ? 1 : 0);
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder sb = new StringBuilder("WifiStatus(displaySSID=");
            sb.append(this.displaySSID);
            sb.append(", isProtected=");
            sb.append(this.isProtected);
            sb.append(')');
            return sb.toString();
        }
    }
}
