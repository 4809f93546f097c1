package app.di

import android.app.Notification
import com.telteno.vpn.sdk.FSVpn

/**
 * The app's callbacks to the VPN SDK: the SDK's VPN service shows the app's own foreground
 * notification (id 2, the persistent notification NotificationChannelManager posts), shared with
 * the app.
 */
internal class AppCallbackImpl(private val controller: VpnSessionController) : FSVpn.AppCallbacks {

    override fun getVpnServiceNotification(): Notification = controller.notifications.foregroundNotification()

    override fun getVpnServiceNotificationId(): Int = 2

    override fun isVpnServiceNotificationShared(): Boolean = true
}
