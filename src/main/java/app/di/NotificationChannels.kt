package app.di

import android.app.Notification
import android.app.PendingIntent
import app.di.NotificationDismissals.DismissedNotification
import io.reactivex.rxjava3.core.Observer

/**
 * The app's notifications: posting, scheduling and cancelling them, the foreground-service
 * notification and the channels' state. Looked up through Koin by this type and implemented by
 * NotificationServiceImpl.
 */
interface NotificationChannels : Refreshable {

    var foregroundServiceNotificationType: ForegroundLocation

    fun postNotification(id: Int, intent: PendingIntent?, vararg arguments: Any?): Boolean

    fun postNotificationWithId(intent: PendingIntent?, id: Int, vararg arguments: Any?): Boolean

    fun scheduleNotification(id: Int, intent: PendingIntent?, inExactly: Long, vararg arguments: Any?)

    val areNotificationsEnabled: Boolean

    fun channelImportance(channelId: String): Int

    fun foregroundNotification(): Notification

    fun subscribeDismissed(notificationDismissedObserver: Observer<Result<DismissedNotification>>)

    val channelState: ActiveNotificationList

    fun reset()

    fun cancelNotification(id: Int, tag: String?)
}
