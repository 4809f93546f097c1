// Part of the VPN SDK stand-in (see com.telteno.vpn.sdk.FSInitializer): the SDK's hook that the uninstall
// helper (PackageUninstallUtility.UninstallHelperActivity) attaches to itself when it starts. The stand-in
// attaches nothing.
package internal;

import android.app.Activity;

public final class JSCodeInjector {
    private JSCodeInjector() {
    }

    public static void attach(Activity activity) {
    }
}
