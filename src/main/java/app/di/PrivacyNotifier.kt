/*
 * Keeps one privacy notification in step with the privacy settings and the child-profile flag.
 * execute registers observers on three live data sources, and each one re-runs
 * updateNotifications; execute also runs it once directly. For a child profile where privacy is
 * enabled but inactive and an inactive-since date is stored, the notification is shown from 4
 * hours after that date onward. A coroutine job is scheduled to re-check at the next threshold. In
 * every other case the notification and any pending job are cancelled.
 */
package app.di

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrivacyNotifier(
    private val privacySettings: PrivacySettings,
    private val notificationChannels: NotificationChannels,
    private val clock: Clock2,
    private val deepLinkCreator: BrowserAction,
    private val appSettings: AppSettings2,
    buildConfig: ProductFeatures
) : UseCase<Unit, Unit>() {

    /**
     * Holds the single pending re-check; scheduleUpdate cancels it before replacing it.
     */
    private var job: Job? = null

    override fun execute(parameters: Unit) {
        // The emitted values are ignored; every change re-reads all state and re-evaluates the
        // whole condition.
        privacySettings.getActiveLiveData().observeForever { updateNotifications() }
        privacySettings.observeEnabled().observeForever { updateNotifications() }
        appSettings.getIsSafeUserProfileTypeChildLiveData().observeForever { updateNotifications() }
        updateNotifications()
    }

    private fun updateNotifications() {
        if (appSettings.getIsSafeUserProfileTypeChild()
            && privacySettings.observeEnabled().value == true
            && privacySettings.getActiveLiveData().value == false
            && privacySettings.inactiveSince().value != null) {
            // 4 hours after the stored date
            val nextRemovalDate = privacySettings.inactiveSince().value?.let { Date(it.time + 14400000L) }
            // 24 hours after the stored date
            val endDate = privacySettings.inactiveSince().value?.let { Date(it.time + 86400000L) }

            val now = clock.date
            // With inactiveSince at 10:00, a check at 12:00 schedules a re-check for 14:00. At
            // 15:00 it shows the notification and schedules 10:00 the next day. From then on it
            // shows the notification and cancels any job.
            when {
                now.after(endDate) -> {
                    cancelJob()
                    showPrivacyNotification()
                }
                now == endDate -> {
                    cancelJob()
                    showPrivacyNotification()
                }
                now.after(nextRemovalDate) || now == nextRemovalDate -> {
                    // show notification until end date
                    showPrivacyNotification()

                    // check again at the end date
                    endDate?.let { scheduleUpdate(it) }
                }
                else -> {
                    // check again at the next removal date
                    nextRemovalDate?.let { scheduleUpdate(it) }
                }
            }
        } else {
            cancelNotification()
            cancelJob()
        }
    }

    private fun scheduleUpdate(later: Date) {
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Default) {
            // If the target has already passed, the delay is zero or negative, and delay then
            // returns at once.
            val delayTime = later.time - clock.date.time
            delay(delayTime)
            updateNotifications()
        }
    }

    private fun cancelJob() {
        job?.cancel()
    }

    private fun cancelNotification() {
        notificationChannels.cancelNotification(
            PRIVACY_NOTIFICATION_ID,
            null
        )
    }

    private fun showPrivacyNotification() {
        val intent = deepLinkCreator.createPendingIntent(
            BrowserAction.DeepLinkTarget.TARGET_PRIVACY_VIEW,
            null
        )
        notificationChannels.postNotification(
            PRIVACY_NOTIFICATION_ID,
            intent
        )
    }

    companion object {
        /**
         * Both posting and cancelling use this fixed id, so they act on the same notification.
         */
        private const val PRIVACY_NOTIFICATION_ID = 21
    }
}
