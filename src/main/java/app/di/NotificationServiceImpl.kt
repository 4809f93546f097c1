/*
 * Puts the NotificationChannels interface in front of a NotificationChannelManager and forwards
 * most calls straight to it. The init block builds one NotificationSettings and one
 * ActiveNotifications and shares them with the manager. It must build them in that order, because
 * each object takes the ones before it. A broadcast receiver gets the tracker and a
 * PublishSubject, and dismissed notifications reach callers through subscribeDismissed.
 */
package app.di

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.PublishSubject
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.IntentFilter

class NotificationServiceImpl(
    context: Context,
    buildConfiguration: ProductFeatures,
    isDebug: Boolean,
    tracking: EventTracker
) : NotificationChannels {

    /**
     * A PublishSubject does not replay events, so an observer only gets dismissals that happen
     * after it subscribes.
     */
    private val dismissedSubject = PublishSubject.create<Result<NotificationDismissals.DismissedNotification>>()

    private val notificationChannelSettings: NotificationSettings

    private val _channelState: ActiveNotifications

    private val notificationHandler: NotificationChannelManager

    init {
        val receiver = NotificationDismissReceiver(tracking, dismissedSubject)
        // Sets the shared static flag on ScanManager each time an instance is constructed.
        ScanManager.skipForeground = true
        // The receiver gets broadcasts whose action matches this filter string and forwards them
        // into dismissedSubject.
        context.registerReceiver(receiver, IntentFilter("deed180d-4fc0-4d73-a6b6-9db698f26bf1"))
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationChannelSettings = NotificationSettings(context)
        _channelState = ActiveNotifications(
            context,
            manager,
            notificationChannelSettings
        )
        notificationHandler = NotificationChannelManager(
            context,
            manager,
            buildConfiguration,
            isDebug,
            notificationChannelSettings,
            _channelState,
            tracking
        )
    }

    /**
     * The setter only forwards real changes, so assigning the current value again does not call
     * notifyLocation. For example, setting FOREGROUND_NOTIFICATION_NOT_NEEDED on a new instance
     * does nothing.
     */
    override var foregroundServiceNotificationType: ForegroundLocation = ForegroundLocation.FOREGROUND_NOTIFICATION_NOT_NEEDED
        set(value) {
            if (field != value) {
                field = value
                notificationHandler.notifyLocation(value)
            }
        }

    /**
     * Passes the fixed value -1001 in the third position, where postNotificationWithId passes the
     * caller's id instead.
     */
    override fun postNotification(id: Int, intent: PendingIntent?, vararg arguments: Any?): Boolean =
        notificationHandler.showNotification(id, intent, -1001, *arguments)

    /**
     * Always uses 26 as the first argument and keeps only the first vararg. copyOf(1) turns ("a",
     * "b") into ("a") and pads an empty array to (null).
     */
    override fun postNotificationWithId(intent: PendingIntent?, id: Int, vararg arguments: Any?): Boolean =
        notificationHandler.showNotification(26, intent, id, *arguments.copyOf(1))

    override fun scheduleNotification(id: Int, intent: PendingIntent?, inExactly: Long, vararg arguments: Any?) =
        notificationHandler.scheduleMessage(id, intent, inExactly, *arguments)

    override val areNotificationsEnabled: Boolean
        get() = notificationHandler.areNotificationsEnabled()

    override fun channelImportance(channelId: String): Int =
        notificationHandler.getChannelImportance(channelId)

    /**
     * Built from the current foregroundServiceNotificationType, so the result follows the last
     * value set.
     */
    override fun foregroundNotification(): Notification =
        notificationHandler.buildNotification(foregroundServiceNotificationType)

    override fun refresh() =
        notificationHandler.removeStaleChannels()

    override fun subscribeDismissed(notificationDismissedObserver: Observer<Result<NotificationDismissals.DismissedNotification>>) =
        dismissedSubject.subscribe(notificationDismissedObserver)

    /**
     * Queries ActiveNotifications again on every read; nothing is cached.
     */
    override val channelState: ActiveNotificationList
        get() = _channelState.activeNotifications()

    override fun reset() {
        // Cancels the posted notifications first, then resets the stored channel settings.
        notificationHandler.cancelAllNotifications()
        notificationChannelSettings.reset()
    }

    override fun cancelNotification(id: Int, tag: String?) {
        notificationHandler.cancelNotification(id, tag)
    }
}
