// Part of the VPN SDK stand-in (see com.telteno.vpn.sdk.FSInitializer): the SDK's request
// configuration, here only the app id of its user agent. No property file is shipped, so no app id
// is configured until FSVpnSdk.initialize is handed one.
package app.di;

import com.telteno.vpn.sdk.FSInitializer;

public final class ApiConfig2 {
    private static ApiConfig2 config;

    // Counters of the callers' opaque branches.
    public static int flowState;
    public static int flowSeed;

    public String appId;

    private ApiConfig2() {
    }

    public static synchronized ApiConfig2 of(FSInitializer core) {
        if (config == null) {
            config = new ApiConfig2();
        }
        return config;
    }
}
