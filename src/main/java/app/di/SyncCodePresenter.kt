/*
 * Fetches a sync code, shows it with a countdown that steps once per second, and fetches another
 * when the countdown ends. startGenerating passes the use case result to SyncCodeResultHandler and
 * SyncCodeErrorHandler. These fill the LiveData fields, and on success they launch the countdown
 * job that is stored through setJob. setVisible cancels that job when the screen is hidden, and
 * the countdown's completion path fetches again only while the screen is still visible.
 */
package app.di

import android.text.format.DateFormat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SyncCodePresenter(
    private val getSyncCodeUseCase: CipherFlowUseCase,
    internal val tracking: EventTracker
) : BaseViewModel() {

    val codeText = MutableLiveData<String?>(null)
    val codeInfoText = MutableLiveData<String?>(null)
    val errorState = MutableLiveData<ConnectionError?>(null)

    val visibleState = MutableLiveData(false)
    val loadingState = MutableLiveData(false)

    private var isVisible = false

    private val timeFormat: SimpleDateFormat =
        SimpleDateFormat(
            DateFormat.getBestDateTimePattern(
                Locale.getDefault(),
                ""
            ),
            Locale.getDefault()
        )

    /**
     * The running countdown coroutine, set by SyncCodeResultHandler and cleared by
     * SyncCodeInitializer.
     */
    private var job: Job? = null

    fun setJob(job: Job?) {
        this.job = job
    }

    fun isVisibleFlag(): Boolean = isVisible

    fun setVisible(visible: Boolean) {
        isVisible = visible

        // Cancellation still runs the countdown's onCompletion reset, which sees isVisible as
        // false and fetches nothing.
        if (!visible) {
            job?.let {
                it.cancel(null)
            }
            return
        }

        // A null info text means no countdown is running, so showing the screen again starts a
        // fresh request.
        codeInfoText.value ?: startGenerating()
    }

    fun showCodeInfo() {
        tracking.trackEvent(
            "key_generate_sync_code_view",
            "key_generate_sync_code_info_action",
            null,
            null,
            false
        )
    }

    fun onTryAgain() {
        tracking.trackEvent(
            "key_generate_sync_code_view",
            "key_generate_sync_code_try_again_action",
            null,
            null,
            false
        )
        errorState.value = null
        startGenerating()
    }

    fun onErrorDismiss() {
        tracking.trackEvent(
            "key_generate_sync_code_view",
            "key_generate_sync_code_error_dismiss_action",
            null,
            null,
            false
        )
        loadingState.value = false
    }

    fun startGenerating() {
        visibleState.value = true
        loadingState.value = false

        // Only the first emission of the use case is used, and visibleState returns to false after
        // the handlers run.
        viewModelScope.launch {
            val result = getSyncCodeUseCase(Unit).first()
            ResultFold.fold(result,
                SyncCodeResultHandler(this@SyncCodePresenter),
                SyncCodeErrorHandler(this@SyncCodePresenter),
                NoOpAction
            )
            visibleState.value = false
        }
    }

    /**
     * Seconds are widened to Long milliseconds before the Date is built; for example, 90 becomes
     * 90000 ms.
     */
    internal fun formatTime(secondsUntilExpiration: Int): String =
        timeFormat.format(Date(secondsUntilExpiration * 1000L))

    companion object {
        // Emits the initial value at once, then counts down one step per second.
        fun countdownFlow(initialValue: Int): Flow<Int> = flow {
            (initialValue - 1 downTo -1).asFlow()
                .onEach {
                    // Each later value waits one second, so an initialValue of 3 yields 3, 2, 1,
                    // 0, -1. conflate lets a slow collector skip to the latest value.
                    delay(1000L)
                }
                .onStart { emit(initialValue) }
                .conflate()
                .collect(CountdownCollector<Int>(this))
        }
    }
}
