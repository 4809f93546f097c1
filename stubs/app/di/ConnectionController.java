// Part of the VPN SDK stand-in (see AppConfig): the SDK's connection controller, which would
// drive the tunnel through the service binder it is handed. The VPN core can't be had here, so
// no binder is ever handed over and no connection is made.
package app.di;

import com.telteno.vpn.core.openvpn.OpenVpnService;

public final class ConnectionController {
    public final Session session = new Session();

    /** The controller's link to the tunnel service. */
    public static final class Session {
        public OpenVpnService.LocalBinder serviceBinder;
    }
}
