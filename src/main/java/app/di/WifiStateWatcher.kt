/*
 * A LiveData of TrustedWifiStatus that listens for Wi-Fi state-change broadcasts only while it has
 * active observers. It registers the receiver in onActive and unregisters it in onInactive, using
 * the controller's context.
 */
package app.di

import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData

internal class WifiStateWatcher(
    private val c: VpnSessionController
) : MutableLiveData<TrustedWifiStatus>() {

    private val receiver = WifiStateReceiver(c)

    override fun onActive() {
        super.onActive()
        c.context.registerReceiver(receiver, IntentFilter("android.net.wifi.STATE_CHANGE"))
    }

    override fun onInactive() {
        super.onInactive()
        c.context.unregisterReceiver(receiver)
    }

}
