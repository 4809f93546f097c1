package app.di;

import com.telteno.vpn.sdk.FSVpn;

interface VpnRequestResult extends FSVpn.RequestResult {
}
