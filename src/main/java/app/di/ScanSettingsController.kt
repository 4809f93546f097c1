/*
 * Keeps per-scan-type enable flags in step with the antivirus settings and pushes them to a remote
 * IScanManager, and forwards full scans, single-file scans, aborts and deletions to it. Settings
 * changes arrive through onSettingsChanged, which recomputes ScanType flags gated by AV_ACTIVE and
 * then calls applySettings. applySettings connects through the ScanBinder on an IO coroutine and
 * applies each flag. Public operations lock on the instance and have no remote effect while
 * scanManager is null, and a RemoteException is swallowed, so failure shows only in return values.
 * deleteInfected splits files between the scan manager and the InfectionScanTracker and merges
 * both progress streams into one LiveData through mergeResults.
 */
package app.di

import android.content.Context
import android.os.RemoteException
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.di.AntivirusSettings.SettingId as Key
import app.di.ScanResult.DeleteItemState
import app.di.ScanResult.DeleteStatusState
import com.telteno.ucf.interfaces.antivirus.InfectedFile
import com.telteno.ufo.IScanManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered as a settings listener, it receives changed setting keys typed as Any.
 */
class ScanSettingsController(context: Context?, val mAvSettings: AntivirusSettings, private val infectionScanTracker: InfectionScanTracker?,
                             private val mTracking: EventTracker,
                             private val pScanEventHandler: ScanJobController, private val pULConnectionManager: ScanBinder):
        SettingsListener<Any> {
    @Volatile
    internal var scanManager: IScanManager? = null

    /**
     * Gets this controller as its owner; DOWNLOAD_SCAN is applied to this observer rather than to
     * scanManager.
     */
    private val downloadsObserver: DownloadsObserver = DownloadsObserver(context, this)

    override fun onSettingsChanged(setting: Any) {
        // The cast throws ClassCastException if a listener source ever passes something other than
        // a SettingId.
        val changedKey = setting as Key
        val isActive = mAvSettings.getBooleanValue(Key.AV_ACTIVE)
        // Only these four keys, or the two in the else branch, cause any work; every other key,
        // AV_ACTIVE included, is ignored here.
        if (changedKey == Key.VIRUS_SCAN_UPON_INSTALLATION ||
                changedKey == Key.VIRUS_SCAN_UPON_STORAGE_MOUNTED ||
                changedKey == Key.IS_BOOT_SCAN_ENABLED ||
                changedKey == Key.AV_ALLOWED_NETWORK_TYPE) {
            val enableBootScan = mAvSettings.getBooleanValue(Key.IS_BOOT_SCAN_ENABLED) && isActive
            ScanType.BOOT_SCAN.setEnabled(enableBootScan)

            val enableSdCardScan = mAvSettings.getBooleanValue(Key.VIRUS_SCAN_UPON_STORAGE_MOUNTED) && isActive
            ScanType.SD_CARD_SCAN.setEnabled(enableSdCardScan)
            // USB storage scanning follows the same storage-mounted setting as SD card scanning.
            ScanType.ALLOW_USB_STORAGE_SCAN.setEnabled(mAvSettings.getBooleanValue(Key.VIRUS_SCAN_UPON_STORAGE_MOUNTED) && isActive)

            ScanType.ON_INSTALL_SCAN.setEnabled(mAvSettings.getBooleanValue(Key.VIRUS_SCAN_UPON_INSTALLATION) && isActive)
            // Download scanning shares the install-scan setting, so turning that one setting off
            // disables both.
            ScanType.DOWNLOAD_SCAN.setEnabled(mAvSettings.getBooleanValue(Key.VIRUS_SCAN_UPON_INSTALLATION) && isActive)
            // IDLE_SCAN is not a trigger key, but it is recomputed whenever any of the four
            // trigger keys changes.
            ScanType.IDLE_SCAN.setEnabled(mAvSettings.getBooleanValue(Key.IDLE_SCAN) && isActive)

            // Metered scanning is allowed unless the allowed network type maps to UNMETERED;
            // unlike updateScanSettings, this branch does not also require isActive.
            val isUnmetered =
                    NetworkType2.Companion.fromId(mAvSettings.getIntegerValue(Key.AV_ALLOWED_NETWORK_TYPE)) == NetworkType2.UNMETERED

            ScanType.ALLOW_METERED_SCAN.setEnabled(!isUnmetered)
            applySettings()
        } else if (changedKey == Key.SCAN_FREQUENCY || changedKey == Key.SCHEDULED_SCAN) {
            val enableScheduledScan = mAvSettings.getBooleanValue(Key.SCHEDULED_SCAN) && isActive
            ScanType.SCHEDULED_SCAN.setEnabled(enableScheduledScan)
            // Scheduled scans are applied straight to this controller, without the connect step
            // that applySettings does.
            ScanType.SCHEDULED_SCAN.apply(this)
        }
    }

    /**
     * Best effort: a RemoteException is ignored, and nothing happens while no manager is bound.
     */
    fun abortScans() {
        synchronized(this) {
            if (scanManager != null) {
                try {
                    scanManager!!.abortAll()
                } catch (e: RemoteException) {
                }

            }
        }
    }

    /**
     * Returns true on failure, not success: a session id of 0, an unbound manager, or a
     * RemoteException all leave isFailed true. A manual scan with id 42 stores 42 as the manual
     * job id and returns false.
     */
    fun runScanAll(isManual: Boolean): Boolean {
        synchronized(this) {
            var isFailed = true
            if (scanManager != null) {
                try {
                    val sessionGuid = scanManager!!.scanAll(false)
                    if (sessionGuid != 0L) {
                        if (isManual) {
                            pScanEventHandler.setManualScanJobId(sessionGuid)
                        }

                        isFailed = false
                    } else {
                        isFailed = true
                    }

                    // Tracked whenever scanAll returns, even with id 0, but skipped if scanAll
                    // throws.
                    val data = mTracking.buildPayload("type_field", if (isManual) "manual_scan" else "scheduled_scan")
                    mTracking.trackEvent("application_action_scan", data, null, false)
                } catch (e: RemoteException) {
                }

            }
            return isFailed
        }
    }

    /**
     * Also returns true on failure; a returned id of 0 counts as failure.
     */
    fun scanFile(localFilePath: String?): Boolean {
        synchronized(this) {
            var isFailed = true
            if (scanManager != null) {
                try {
                    isFailed = scanManager!!.scanFilePath(localFilePath, false) == 0L
                } catch (e: RemoteException) {
                }

            }

            return isFailed
        }
    }

    /**
     * Returns a LiveData that starts IDLE with every target PENDING and reaches COMPLETED once
     * both delete paths finish.
     */
    fun deleteInfected(infectedFiles: List<InfectedFile>?): LiveData<ScanResult> {
        synchronized(this) {
            val fullResult = MediatorLiveData<ScanResult>()

            // With no manager, no tracker, or a null or empty list, the result is COMPLETED at
            // once with no items, so observers never wait.
            if (scanManager == null || infectedFiles == null || infectedFiles.size == 0 || infectionScanTracker == null) {
                fullResult.value = ScanResult(DeleteStatusState.COMPLETED, HashMap())
                return fullResult
            }

            val scanManagerItems = ArrayList<String>()
            val infectionScannerItems = ArrayList<String>()
            // A file in downloads with a non-empty source URL is deleted through the tracker and
            // keyed by that URL. Any other file goes to the scan manager and is keyed by its path.
            for (itemToDelete in infectedFiles) {
                val path = itemToDelete.component1()
                val sourceUrl = itemToDelete.component2()
                val isInDownloads = itemToDelete.component5()
                if (isInDownloads && !sourceUrl.isNullOrEmpty()) {
                    infectionScannerItems.add(sourceUrl!!)
                } else {
                    scanManagerItems.add(path)
                }
            }

            val scanManagerResult = MediatorLiveData<ScanResult>()
            val infectionManagerResult = MediatorLiveData<ScanResult>()

            // Paths and URLs share one map, so a duplicate key appears once.
            val items = HashMap<String, DeleteItemState>()
            for (path in scanManagerItems) {
                items[path] = DeleteItemState.PENDING
            }

            for (path in infectionScannerItems) {
                items[path] = DeleteItemState.PENDING
            }

            fullResult.value = ScanResult(DeleteStatusState.IDLE, items)
            // Each part's result is seeded IDLE only when that part has items. An absent part
            // stays null, and mergeResults treats null as COMPLETED.
            if (scanManagerItems.size > 0) {
                scanManagerResult.value = ScanResult(DeleteStatusState.IDLE, HashMap())
            }
            if (infectionScannerItems.size > 0) {
                infectionManagerResult.value = ScanResult(DeleteStatusState.IDLE, HashMap())
            }

            if (scanManagerItems.size > 0) {
                // Delete from scan manager
                try {
                    // The observer is attached before deleteInfectedFiles is called. Each emission
                    // is merged with the tracker's latest value, so neither part overwrites the
                    // other.
                    fullResult.addSource(pULConnectionManager.getDeleteResults()) { result ->
                        val current = fullResult.value
                        val infectionManagerValue = infectionManagerResult.value
                        fullResult.setValue(mergeResults(current!!, result, infectionManagerValue))

                        scanManagerResult.value = result
                        // On completion the results source is detached and the binder's delete
                        // results are cleared.
                        if (result.operationState == DeleteStatusState.COMPLETED) {
                            val data = pULConnectionManager.getDeleteResults()
                            fullResult.removeSource(data)

                            pULConnectionManager.clearDeleteResults()
                        }
                    }
                    scanManager!!.deleteInfectedFiles(scanManagerItems)
                } catch (e: RemoteException) {
                    // On a RemoteException each scan-manager item is marked ERROR and that part
                    // counts as COMPLETED, so the merged state can still finish once the tracker
                    // completes.
                    fullResult.removeSource(pULConnectionManager.getDeleteResults())
                    val failedItems = HashMap<String, DeleteItemState>()
                    for (path in scanManagerItems) {
                        failedItems[path] = DeleteItemState.ERROR
                    }
                    val failed = ScanResult(DeleteStatusState.COMPLETED, failedItems)
                    scanManagerResult.value = failed
                    fullResult.value = mergeResults(fullResult.value!!, failed, infectionManagerResult.value)
                }

            }

            if (infectionScannerItems.size > 0) {
                // Delete from infection manager
                val data = infectionScanTracker.scan(infectionScannerItems)

                fullResult.addSource(data) { result ->
                    val current = fullResult.value
                    val scanManagerValue = scanManagerResult.value

                    // fullResult.value is non-null here because it was set before any source was
                    // added.
                    fullResult.setValue(mergeResults(current!!, scanManagerValue, result))
                    infectionManagerResult.value = result

                    if (result.operationState == DeleteStatusState.COMPLETED) {
                        // Detaching on completion stops later emissions from that scan from
                        // changing the merged result.
                        fullResult.removeSource(data)
                    }
                }
            }

            return fullResult
        }
    }

    /**
     * With saveSettings, the three keys are written in one batch while this listener is
     * unregistered, so the writes do not call onSettingsChanged again. The flags are then derived
     * from isEnabled instead of AV_ACTIVE.
     */
    fun updateScanSettings(isEnabled: Boolean, saveSettings: Boolean) {
        synchronized(this) {
            if (saveSettings) {
                mAvSettings.removeSettingsChangedListener(this)
                mAvSettings.startBatchEdit()
                mAvSettings.setValue(Key.VIRUS_SCAN_UPON_INSTALLATION, isEnabled)
                mAvSettings.setValue(Key.VIRUS_SCAN_UPON_STORAGE_MOUNTED, isEnabled)
                mAvSettings.setValue(Key.IDLE_SCAN, isEnabled)
                mAvSettings.endBatchEdit()
                mAvSettings.addSettingsChangedListener(this)
            }

            val enableBootScan = isEnabled && mAvSettings.getBooleanValue(Key.IS_BOOT_SCAN_ENABLED)
            ScanType.BOOT_SCAN.setEnabled(enableBootScan)

            ScanType.SD_CARD_SCAN.setEnabled(isEnabled)
            ScanType.ON_INSTALL_SCAN.setEnabled(isEnabled)
            ScanType.DOWNLOAD_SCAN.setEnabled(isEnabled)

            val enableScheduledScan = isEnabled && mAvSettings.getBooleanValue(Key.SCHEDULED_SCAN)
            ScanType.SCHEDULED_SCAN.setEnabled(enableScheduledScan)

            ScanType.IDLE_SCAN.setEnabled(isEnabled)
            ScanType.ALLOW_USB_STORAGE_SCAN.setEnabled(isEnabled)

            // Example: with UNMETERED stored, metered scanning is disabled even when isEnabled is
            // true.
            val shouldAllowMeteredScan =
                    NetworkType2.Companion.fromId(mAvSettings.getIntegerValue(Key.AV_ALLOWED_NETWORK_TYPE)) != NetworkType2.UNMETERED

            ScanType.ALLOW_METERED_SCAN.setEnabled(isEnabled && shouldAllowMeteredScan)
            applySettings()
        }
    }

    /**
     * Fire and forget: the caller returns before anything reaches the remote manager. The
     * coroutine runs outside the lock and reads scanManager as it stands at each step.
     */
    private fun applySettings() {
        CoroutineScope(Dispatchers.IO).launch {
            if (scanManager == null) {
                return@launch
            }

            // The settings are applied only if the binder connection succeeds; otherwise the flags
            // stay local until the next call.
            val connected = pULConnectionManager.connect(false)
            if (connected) {
                try {
                    // A RemoteException in any step skips the remaining steps, so the order here
                    // decides which flags still get applied.
                    ScanType.BOOT_SCAN.applyScanSettings(scanManager)
                    ScanType.SD_CARD_SCAN.applyScanSettings(scanManager)
                    ScanType.ALLOW_USB_STORAGE_SCAN.applyScanSettings(scanManager)
                    ScanType.ON_INSTALL_SCAN.applyScanSettings(scanManager)
                    ScanType.DOWNLOAD_SCAN.apply(downloadsObserver)
                    ScanType.ALLOW_METERED_SCAN.applyScanSettings(scanManager)
                    ScanType.IDLE_SCAN.applyScanSettings(scanManager)
                    ScanType.SCHEDULED_SCAN.apply(this@ScanSettingsController)
                } catch (e: RemoteException) {
                }
            }
        }
    }

    companion object {

        // Overlays the partial results on the current items; the overall state becomes completed
        // only when both parts are completed, and in progress when either part is in progress.
        private fun mergeResults(current: ScanResult,
                                 scanManagerResult: ScanResult?,
                                 infectionManagerResult: ScanResult?): ScanResult {

            var scanState: DeleteStatusState = current.operationState
            var scanManagerState = DeleteStatusState.COMPLETED
            var infectionScannerState = DeleteStatusState.COMPLETED

            val items = HashMap<String, DeleteItemState>()
            // Items that no part has reported keep their earlier state, such as PENDING.
            val sourceItems = current.fileState.toMutableMap()

            if (scanManagerResult != null) {
                scanManagerState = scanManagerResult.operationState

                for ((key, value) in scanManagerResult.fileState) {
                    items[key] = value
                }
            }

            if (infectionManagerResult != null) {
                infectionScannerState = infectionManagerResult.operationState
                for ((key1, value1) in infectionManagerResult.fileState) {
                    items[key1] = value1
                }
            }

            for ((key1, value) in items) {
                sourceItems[key1] = value
            }

            // Example: scan manager IN_PROGRESS and tracker COMPLETED give IN_PROGRESS. Both IDLE
            // match neither branch, so the current state is kept.
            if (scanManagerState == DeleteStatusState.COMPLETED && infectionScannerState == DeleteStatusState.COMPLETED) {
                scanState = DeleteStatusState.COMPLETED
            } else if (scanManagerState == DeleteStatusState.IN_PROGRESS || infectionScannerState == DeleteStatusState.IN_PROGRESS) {
                scanState = DeleteStatusState.IN_PROGRESS
            }

            return ScanResult(scanState, sourceItems)
        }
    }
}
