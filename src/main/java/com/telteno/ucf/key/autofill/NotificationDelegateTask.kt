package com.telteno.ucf.key.autofill

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import androidx.core.content.edit
import com.google.android.gms.tasks.TaskCompletionSource

/** Moved verbatim out of VaultAutofillService (nested there): Firebase Messaging's proxy-notification delegate runnable. */
class NotificationDelegateTask(
    private val context: Context,
    private val enabled: Boolean,
    private val completion: TaskCompletionSource<Void?>,
) : Runnable {
    override fun run() {
        try {
            // Only a call from this app itself may change the delegate
            if (Binder.getCallingUid() != context.applicationInfo.uid) {
                return
            }
            val appContext = context.applicationContext
            val pref = (appContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
            pref.edit {
                putBoolean("proxy_notification_initialized", true)
            }
            val mgr = context.getSystemService(NotificationManager::class.java)
            if (enabled) {
                mgr.setNotificationDelegate("com.google.android.gms")
            } else if ("com.google.android.gms" == mgr.notificationDelegate) {
                mgr.setNotificationDelegate(null)
            }
        } finally {
            completion.trySetResult(null)
        }
    }
}
