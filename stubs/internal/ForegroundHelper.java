// Part of the VPN SDK stand-in (see com.telteno.vpn.sdk.FSInitializer): the SDK's report of a
// second initialisation, which the real SDK records before it throws. The stand-in records nothing.
package internal;

public final class ForegroundHelper {
    private ForegroundHelper() {
    }

    public static void onRepeatedInitialize() {
    }
}
