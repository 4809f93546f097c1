package app.di

import android.content.IntentFilter
internal class WifiStateWatcher(
import androidx.lifecycle.MutableLiveData
    private val c: VpnController
) : MutableLiveData<TrustedWifiStatus>() {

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
