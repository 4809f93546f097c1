package app.di

import android.content.Context
import android.os.RemoteException
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telteno.ufo.IScanManager
import com.telteno.ufo.IScanStatusCallback
import io.reactivex.rxjava3.observers.DisposableObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ScanController(
    context: Context,
    ufoCheckers: Set<@JvmSuppressWildcards UfoChecker>,
    eventTracker: EventTracker,
    scanScheduler: ScanScheduler
) {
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

    private val antivirusSettings by lazy { AntivirusSettingsImpl(context = context) }
    private val infectionStore by lazy { InfectionStoreImpl() }
    private val packageInstallListener by lazy { PackageInstallListener(context) }
    private val infectionScanTracker by lazy {
        InfectionScanTracker(infectionStore, packageInstallListener, eventTracker)
    }
    private val scanJobController: ScanJobController by lazy {
        ScanJobController(context, infectionStore, antivirusSettings, eventTracker, scanScheduler)
    }
    private val settingsController by lazy {
        ScanSettingsController(
            context = context,
            antivirusSettings = antivirusSettings,
            infectionScanTracker = infectionScanTracker,
            eventTracker = eventTracker,
            scanJobController = scanJobController,
            scanBinder = scanBinder
        )
    }
    private val scanBinder by lazy {
        ScanBinder(context, ufoCheckers, infectionStore)
    }

    fun cancelScan(byUser: Boolean) {
        settingsController.cancelScan(byUser)
    }

    private fun startScan() {
        scanJobController.start()
    }

    class ScanResultSubscriber(private val scanController: ScanController) : DisposableObserver<Result<ScanState>>() {
        override fun onError(e: Throwable) {
            dispose()
        }

        override fun onComplete() {
        }

        override fun onNext(result: Result<ScanState>) {
            result.dispatch(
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
            t.dispatch(
                { state ->
                    // Once the service is bound, register the status callback and hand the manager over
                    if (state == ScanBinder.ScanBinderState.STATE_BOUND) {
                        try {
                            val manager: IScanManager? = scanController.scanBinder.scanManager()
                            manager?.registerScanStatusCallback(scanController.scanJobController as IScanStatusCallback)
                            scanController.settingsController.scanManager = manager
                            scanController.settingsController.setReady(true, true)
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

    class ScanObserver(private val scanController: ScanController) : BaseObserver<Result<ScanErrorData>>() {
        override fun onResult(t: Result<ScanErrorData>) {
            t.dispatch(
                { status ->
                    // An expired request cancels an active scan once the binder is ready
                    if (status.requestResult == RequestResult.EXPIRED) {
                        CoroutineScope(Dispatchers.IO).launch {
                            if (scanController.scanBinder.isReady(true)) {
                                if (status.isScanActive) {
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

        override fun onError(e: Throwable) {
        }
    }
}
