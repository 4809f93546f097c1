// Stand-in for the VPN core's watchdog service (it restarts the tunnel service and keeps it in the
// foreground), which can't be had here. It binds nothing: onBind hands out no IWatchdog, so
// WatchdogConnection never connects.
package com.telteno.vpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class WatchdogService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
