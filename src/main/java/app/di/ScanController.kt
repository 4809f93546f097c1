package app.di

import android.content.Context
import android.os.RemoteException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telteno.ufo.IScanManager
import com.telteno.ufo.IScanStatusCallback
import com.telteno.ucf.interfaces.antivirus.InfectedFile
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import androidx.core.content.ContextCompat
import java.util.Date
import io.reactivex.rxjava3.observers.DisposableObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's antivirus engine: drives the scan service through ScanBinder, keeps the antivirus
 * settings in step with it (ScanSettingsController), and republishes the scan progress, results
 * and detections the service reports (ScanJobController).
 */
internal class ScanController(
    context: Context,
    eventTracker: EventTracker,
    scanScheduler: Clock,
    packageInstallListener: PackageInstallListener,
    antivirusSettings: AntivirusSettings,
    infectionStore: InfectionStore,
    serviceConfig: ScanServiceConfig
) : AntiVirusEngine {
    val isScanning: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply { value = false }
    }

    // Follows isScanning and refreshes the scan each time the flag changes
    val scanStatus: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            value = false
            addSource(isScanning) {
                postValue(isScanning.value)
                startScan()
            }
        }
    }

    private val antivirusSettings = antivirusSettings
    private val mainThread = Schedulers.from(ContextCompat.getMainExecutor(context))
    private val infectionStore = infectionStore
    private val packageInstallListener = packageInstallListener
    private val infectionScanTracker by lazy {
        InfectionScanTracker(infectionStore, packageInstallListener, eventTracker)
    }
    private val scanJobController: ScanJobController by lazy {
        ScanJobController(context, infectionStore, antivirusSettings, eventTracker, scanScheduler)
    }
    private val settingsController by lazy {
        ScanSettingsController(
            context = context,
            mAvSettings = antivirusSettings,
            infectionScanTracker = infectionScanTracker,
            mTracking = eventTracker,
            pScanEventHandler = scanJobController,
            pULConnectionManager = scanBinder
        )
    }
    private val scanBinder by lazy {
        ScanBinder(context, serviceConfig, infectionStore)
    }

    fun cancelScan(byUser: Boolean) {
        settingsController.abortScans()
    }

    private fun startScan() {
        scanJobController.resetToIdle()
    }

    @Volatile
    private var provisioned = false

    @Volatile
    private var sharedForeground = false

    init {
        antivirusSettings.addSettingsChangedListener(settingsController)
        scanBinder.subscribe(ScanStateSubscriber(this))
        scanJobController.subscribeScanError(ScanObserver(this))
    }

    override fun enabled(): LiveData<Boolean> = antivirusSettings.avActive

    override fun setEnabled(value: Boolean) {
        antivirusSettings.setValue(AntivirusSettings.SettingId.AV_ACTIVE, value)
        settingsController.updateScanSettings(value, false)
    }

    /** Starts a scan of everything (a manual one when asked); true when the scan service took it. Waits for the service. */
    override fun setEnabledState(enabled: Boolean): Boolean =
        scanBinder.connect(true) && !settingsController.runScanAll(enabled)

    override fun observeActive(): LiveData<Boolean> = scanStatus

    /** Whether another feature also runs in the foreground; the scan service's notification does not change for it. */
    override fun updateForeground(value: Boolean) {
        sharedForeground = value
    }

    /** The scan service stays in the foreground while the antivirus is on. */
    override fun isForegroundServiceActive(): LiveData<Boolean> = antivirusSettings.avActive

    override fun isProvisioned(): Boolean = provisioned

    override fun setProvisioned(value: Boolean) {
        provisioned = value
    }

    override fun onPrivacyConfigChanged(privacyConfig: PrivacyConfig?) {
    }

    /** Connects the scan service and applies the current settings to it. */
    override fun refresh() {
        CoroutineScope(Dispatchers.IO).launch {
            if (scanBinder.connect(true)) {
                settingsController.updateScanSettings(antivirusSettings.getBooleanValue(AntivirusSettings.SettingId.AV_ACTIVE), false)
            }
        }
    }

    override fun setState(NetworkType2: NetworkType2) {
        antivirusSettings.setValue(AntivirusSettings.SettingId.AV_ALLOWED_NETWORK_TYPE, NetworkType2.id)
    }

    override fun getState(): NetworkType2 =
        NetworkType2.Companion.fromId(antivirusSettings.getIntegerValue(AntivirusSettings.SettingId.AV_ALLOWED_NETWORK_TYPE))

    override fun observeState(): LiveData<NetworkType2> = antivirusSettings.networkType

    /** Number of scans kept in the scan history. */
    override fun getVersion(): Int = getHistory().scanHistoryData.size

    /** Number of detections still on the device. */
    override fun getScore(): Int = getInfectedFiles().size

    override fun getLastScanDate(): Date = antivirusSettings.getDateValue(AntivirusSettings.SettingId.LAST_FULL_SCAN_DATE)

    override fun observeLastScanDate(): LiveData<Date> = antivirusSettings.lastFullScanDate

    override fun getInfectedFiles(): List<InfectedFile> = infectionStore.getInfectedFiles()

    override fun scheduleScan() {
        val scheduled = antivirusSettings.getBooleanValue(AntivirusSettings.SettingId.SCHEDULED_SCAN) &&
            antivirusSettings.getBooleanValue(AntivirusSettings.SettingId.AV_ACTIVE)
        ScanType.SCHEDULED_SCAN.setEnabled(scheduled)
        ScanType.SCHEDULED_SCAN.apply(settingsController)
    }

    /** Deletes or uninstalls the given detections; the result follows each item. */
    override fun scan(files: List<InfectedFile>): LiveData<ScanResult> = settingsController.deleteInfected(files)

    override fun stopScan(callback: Observer<Result<Unit>>) {
        cancelScan(true)
        callback.onNext(Result.Success(Unit)) // the caller hands the same observer at each Cancel: not subscribed again
    }

    override fun getInfectionCount(): Int = infectionScanTracker.getMalwareCount()

    override fun getThreatCount(): Int = infectionScanTracker.getPuaCount()

    override fun getHistory(): ScanHistoryData =
        antivirusSettings.getValue(AntivirusSettings.SettingId.SCAN_HISTORY, ScanHistoryData::class.java)

    override fun getLatestHistory(): LiveData<ScanHistoryData> = antivirusSettings.scanHistory

    override fun clearHistory() {
        antivirusSettings.setValue(AntivirusSettings.SettingId.SCAN_HISTORY, ScanHistoryData(ArrayList()), ScanHistoryData::class.java)
    }

    /**
     * After the storage permission was granted (the delete permission a refused removal asked for): connects the scan
     * service again and applies the settings, so it deletes with the permission; the result tells whether it is ready.
     */
    override fun update(): LiveData<Result<Unit>> {
        val ready = MutableLiveData<Result<Unit>>()
        CoroutineScope(Dispatchers.IO).launch {
            val connected = scanBinder.connect(true)
            if (connected) {
                settingsController.updateScanSettings(antivirusSettings.getBooleanValue(AntivirusSettings.SettingId.AV_ACTIVE), false)
            }
            val value: Result<Unit> = if (connected) Result.Success(Unit) else Result.Failure(Exception("The scan service is not connected")) as Result<Unit>
            ready.postValue(value)
        }
        return ready
    }

    /**
     * The scan service reports on its own worker threads; the engine's observers (view models and use cases that
     * set LiveData values) are handed what it reports on the main thread.
     */
    private fun <T : Any> onMainThread(callback: Observer<T>): Observer<T> {
        val relay = PublishSubject.create<T>()
        relay.observeOn(mainThread).subscribe(callback)
        return relay
    }

    override fun observeScanResults(callback: Observer<Result<ScanResult2>>) {
        scanJobController.subscribeScanData(onMainThread(callback))
    }

    override fun subscribe(callback: Observer<Result<Unit>>) {
        infectionStore.subscribe(onMainThread(callback))
    }

    override fun observeInfectedFile(callback: Observer<Result<InfectedFile>>) {
        scanJobController.subscribeInfectionFound(onMainThread(callback))
    }

    override fun observeScanState(callback: Observer<Result<ScanState>>) {
        scanJobController.subscribeScanState(onMainThread(callback))
    }

    override fun observeLatestScanResult(callback: Observer<Result<ScanResult2>>) {
        scanJobController.subscribeInstalledPackageScan(onMainThread(callback))
    }

    class ScanResultSubscriber(private val scanController: ScanController) : DisposableObserver<Result<ScanState>>() {
        override fun onError(e: Throwable) {
            dispose()
        }

        override fun onComplete() {
        }

        override fun onNext(result: Result<ScanState>) {
            ResultFold.fold<ScanState, Unit>(result,
                { state ->
                    if (state != ScanState.SCANNING_FILES) {
                        scanController.cancelScan(false)
                    }
                },
                { throw it },
                {}
            )
            dispose()
        }
    }

    class ScanStateSubscriber(private val scanController: ScanController) : DisposableObserver<Result<ScanBinder.ScanBinderState>>() {
        override fun onNext(t: Result<ScanBinder.ScanBinderState>) {
            ResultFold.fold<ScanBinder.ScanBinderState, Unit>(t,
                { state ->
                    // Once the service is bound, register the status callback and hand the manager over
                    if (state == ScanBinder.ScanBinderState.STATE_BOUND) {
                        try {
                            val manager: IScanManager? = scanController.scanBinder.scanManager()
                            manager?.registerScanStatusCallback(scanController.scanJobController as IScanStatusCallback)
                            scanController.settingsController.scanManager = manager
                            scanController.settingsController.updateScanSettings(scanController.antivirusSettings.getBooleanValue(AntivirusSettings.SettingId.AV_ACTIVE), false)
                            scanController.isScanning.postValue(true)
                            scanController.startScan()
                        } catch (e: RemoteException) {
                        }
                        dispose()
                    }
                },
                {},
                {}
            )
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
        }
    }

    class ScanObserver(private val scanController: ScanController) : DisposableObserver<Result<ScanErrorData>>() {
        override fun onNext(t: Result<ScanErrorData>) {
            ResultFold.fold<ScanErrorData, Unit>(t,
                { status ->
                    // An expired request cancels an active scan once the binder is ready
                    if (status.scanError == RequestResult.EXPIRED) {
                        CoroutineScope(Dispatchers.IO).launch {
                            if (scanController.scanBinder.isReady(true)) {
                                if (status.runFullScan) {
                                    scanController.cancelScan(false)
                                }
                            }
                        }
                    }
                },
                {},
                {}
            )
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
        }
    }
}
