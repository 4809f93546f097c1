package app.di

import android.content.IntentFilter
import app.di.bfu

internal class WifiStateWatcher(
    private val c: VpnController
) : bfu<TrustedWifiStatus>() {

    private val receiver = WifiStateReceiver(c)

    override fun setServiceForeground() {
        super.setServiceForeground()
        c.context().registerReceiver(receiver, IntentFilter("android.net.wifi.STATE_CHANGE"))
    }

    override fun INotificationSideChannel() {
        super.INotificationSideChannel()
        c.context().unregisterReceiver(receiver)
    }

}
