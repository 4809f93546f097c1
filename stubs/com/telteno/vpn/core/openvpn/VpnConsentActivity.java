// Stand-in for the VPN core's consent screen (the activity that asks the user to allow the app's
// VPN). The VPN core can't be had here and nothing starts this screen; it only stands so the
// app's activity tracker can tell it apart from the app's own screens.
package com.telteno.vpn.core.openvpn;

import android.app.Activity;

public class VpnConsentActivity extends Activity {
}
