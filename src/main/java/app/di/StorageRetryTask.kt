package app.di

import android.content.Context
import android.os.storage.StorageManager

/**
 * Retries the storage volume check of StorageEventReceiver (moved out of BillingApiClient, where the
 * shrinker had nested it).
 */
class StorageRetryTask : Runnable {
    private lateinit var receiver: StorageEventReceiver
    private lateinit var manager: StorageManager
    private lateinit var context: Context
    private lateinit var entries: List<*>
    private var volId = 0L
    private var timeoutMs = 0L

    /**
     * An instance built this way leaves the lateinit fields unset, so run() would throw
     * UninitializedPropertyAccessException.
     */
    private constructor()

    constructor(
        receiver: StorageEventReceiver,
        manager: StorageManager,
        context: Context,
        entries: List<*>,
        volId: Long,
        timeMillis: Long
    ) {
        this.receiver = receiver
        this.manager = manager
        this.context = context
        this.entries = entries
        this.volId = volId
        this.timeoutMs = timeMillis
    }

    override fun run() {
        // The entry count is passed instead of the list, and volId is offset by 1000.
        receiver.scanVolumes(manager, context, entries.size, volId + 1000L, timeoutMs)
    }
}
