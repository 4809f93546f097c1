package app.di;

import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;
import kotlin.jvm.internal.Intrinsics;

/** Hands the VPN service info received at activation to the privacy settings. */
public final class StoreReader {
    private final PrivacySettings privacySettings;

    public StoreReader(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacySettings = privacy;
    }

    public final void setToken(VpnServiceInfoData data) {
        this.privacySettings.setServiceInfo(data);
    }
}
