package app.di

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import android.os.RemoteException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telteno.ufo.IDeleteStatusCallback
import com.telteno.ufo.IScanManager
import com.telteno.ufo.UltralightService
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The app's connection to the scan service (UltralightService): binds it, configures the
 * IScanManager it hands over (notification intent, service discovery address, sign-in token),
 * publishes the connection state, and collects the deletion status the service reports for
 * infected files.
 */
class ScanBinder(
    private val context: Context,
    private val config: ScanServiceConfig,
    private val infectionStore: InfectionStore
) : IDeleteStatusCallback {

    enum class ScanBinderState {
        STATE_UNBOUND,
        STATE_BINDING,
        STATE_BOUND
    }

    private val binder = Binder()
    private val state: BehaviorSubject<Result<ScanBinderState>> =
        BehaviorSubject.createDefault(Result.Success(ScanBinderState.STATE_UNBOUND))

    @Volatile
    private var manager: IScanManager? = null

    @Volatile
    private var connected = CountDownLatch(1)
    private var binding = false

    private val deleteResults = MutableLiveData<ScanResult>()
    private val deleteItems = HashMap<String, ScanResult.DeleteItemState>()

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val scanManager = IScanManager.Stub.asInterface(service)
            try {
                scanManager?.let { configure(it) }
            } catch (e: RemoteException) {
            }
            manager = scanManager
            state.onNext(Result.Success(ScanBinderState.STATE_BOUND))
            connected.countDown()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            manager = null
            synchronized(this@ScanBinder) {
                binding = false
                connected = CountDownLatch(1)
            }
            state.onNext(Result.Success(ScanBinderState.STATE_UNBOUND))
        }
    }

    private fun configure(scanManager: IScanManager) {
        scanManager.setNotificationIntent(config.resultIntent)
        config.serviceDiscoveryUrl?.let { scanManager.setServiceDiscoveryAddress(it) }
        val registry = config.callbackRegistry
        if (registry.hasCredentials()) {
            registry.session?.accessToken?.let { scanManager.setOAuth2Bearer(it) }
        }
        scanManager.registerDeletionStatusCallback(this)
    }

    fun scanManager(): IScanManager? = manager

    fun subscribe(observer: Observer<Result<ScanBinderState>>) {
        state.subscribe(observer)
    }

    /**
     * Binds the service unless it is bound or binding. With wait, blocks up to 30 seconds for the
     * connection; the result tells whether a manager is there.
     */
    fun connect(wait: Boolean): Boolean {
        if (manager != null) {
            return true
        }
        val latch: CountDownLatch
        synchronized(this) {
            latch = connected
            if (!binding) {
                binding = true
                state.onNext(Result.Success(ScanBinderState.STATE_BINDING))
                val intent = Intent(context, UltralightService::class.java)
                intent.putExtra("extra_junit_test", config.testMode)
                if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    binding = false
                    state.onNext(Result.Success(ScanBinderState.STATE_UNBOUND))
                    return false
                }
            }
        }
        if (wait) {
            try {
                latch.await(30, TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
            }
        }
        return manager != null
    }

    fun isReady(wait: Boolean): Boolean = connect(wait)

    fun getDeleteResults(): LiveData<ScanResult> = deleteResults

    fun clearDeleteResults() {
        synchronized(deleteItems) {
            deleteItems.clear()
        }
    }

    override fun deleteOperationStarted(total: Int) {
        synchronized(deleteItems) {
            deleteResults.postValue(ScanResult(ScanResult.DeleteStatusState.IN_PROGRESS, HashMap(deleteItems)))
        }
    }

    /**
     * Status as FileDeleter reports it: 1 deleted, 2 uninstall started, 3 could not be deleted,
     * 4 no write access to the file.
     */
    override fun fileDeletionCompleted(path: String, status: Int) {
        val item = when (status) {
            1 -> ScanResult.DeleteItemState.SUCCESS
            2 -> ScanResult.DeleteItemState.IN_PROGRESS
            4 -> ScanResult.DeleteItemState.PERMISSION_ERROR
            else -> ScanResult.DeleteItemState.ERROR
        }
        synchronized(deleteItems) {
            deleteItems[path] = item
            deleteResults.postValue(ScanResult(ScanResult.DeleteStatusState.IN_PROGRESS, HashMap(deleteItems)))
        }
    }

    override fun deleteOperationCompleted() {
        synchronized(deleteItems) {
            deleteResults.postValue(ScanResult(ScanResult.DeleteStatusState.COMPLETED, HashMap(deleteItems)))
        }
    }

    override fun asBinder(): IBinder = binder
}
