package app.di;

import com.telteno.ucf.utils.DeviceComplianceChecker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The device check for the phone maker's battery protection screen together with the app's
 * settings, as Koin hands them out together.
 */
public final class DeviceComplianceSettings {
    private final DeviceComplianceChecker complianceChecker;
    private final AppSettings appSettings;

    public DeviceComplianceSettings(DeviceComplianceChecker complianceChecker, AppSettings appSettings) {
        Intrinsics.checkNotNullParameter(complianceChecker, "complianceChecker");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.complianceChecker = complianceChecker;
        this.appSettings = appSettings;
    }
}
