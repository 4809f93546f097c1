// Part of the VPN SDK stand-in (see com.telteno.vpn.sdk.FSInitializer): holds the one SDK instance
// that FSVpnSdk.initialize creates. The stand-in runs no watchdog process, so no process is one.
package app.di;

import android.content.Context;

import com.telteno.vpn.sdk.FSInitializer;

public final class SdkHolder {
    public static FSInitializer instance;

    private SdkHolder() {
    }

    public static boolean isWatchdog(Context context, boolean fromApp) {
        return false;
    }
}
