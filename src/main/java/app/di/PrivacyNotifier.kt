package app.di

import android.content.Intent
import android.net.Uri
import com.telteno.ufo.util.FileUtility
import java.io.File
import java.util.ArrayList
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
) : UseCase<Unit>() {

    private var job: Job? = null

    override fun execute(parameters: Unit) {
        LiveDataUtil.observeForever(privacySettings.privacyActive()) { updateNotifications() }
        LiveDataUtil.observeForever(privacySettings.privacyEnabled()) { updateNotifications() }
        LiveDataUtil.observeForever(appSettings.childLiveData()) { updateNotifications() }
        updateNotifications()
    }

    private fun updateNotifications() {
        if (appSettings.isChild()
            && privacySettings.privacyEnabled().value == true
            && privacySettings.privacyActive().value == false
            && privacySettings.inactiveSince().value != null) {
            // 4 hours after the stored date
            val nextRemovalDate = privacySettings.inactiveSince().value?.let { Date(it.time + 14400000L) }
            // 24 hours after the stored date
            val endDate = privacySettings.inactiveSince().value?.let { Date(it.time + 86400000L) }

            val now = clock.now()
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
            val delayTime = later.time - clock.now().time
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

    class IntentBuilderTask(private val installer: ContextRef,
                            private val files: List<File>,
                            private val labels: List<String>) : Runnable {

        private fun buildIntents(
            intentBuilders: ArrayList<Intent>,
            splitWrappers: ArrayList<String>
        ) {
            for (file in files) {
                val fileName = FileUtility.getFileName(file)
                val uri = Uri.fromFile(file)
                val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(
                        uri,
                        installer.context.contentResolver.getType(
                            uri
                        ))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                val name = fileName.split("\\.config\\.".toRegex(), 2).toTypedArray()[0]
                intent.putExtra(INTENT_EXTRA_MODULE_NAME, name)
                intent.putExtra(INTENT_EXTRA_SPLIT_ID, fileName)
                intentBuilders.add(intent)

                val split = FileUtility.getFileName(file).split("\\.config\\.".toRegex(), 2).toTypedArray()[0]
                splitWrappers.add(split)
            }
        }

        override fun run() {
            // Create an intent for each module that needs to be installed
            val intentBuilders = ArrayList<Intent>()
            val splitWrappers = ArrayList<String>()
            buildIntents(intentBuilders, splitWrappers)

            installer.listenerRef.get()?.let {
                val sessionId = it.getSessionId()
                installer.executor.execute(
                    SplitInstaller.InstallTask(
                        installer,
                        sessionId,
                        intentBuilders,
                        splitWrappers,
                        labels
                    )
                )
            }
        }

        companion object {
            private const val INTENT_EXTRA_MODULE_NAME = "module_name"
            private const val INTENT_EXTRA_SPLIT_ID = "split_id"
        }
    }

    companion object {
        private const val PRIVACY_NOTIFICATION_ID = 21
    }
}
