package app.di

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hears Wi-Fi state changes for WifiStateWatcher while the trusted Wi-Fi status is observed: each
 * change publishes the current and trusted networks again.
 */
internal class WifiStateReceiver(private val c: VpnSessionController) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        c.publishTrustedWifiStatus()
    }
}
