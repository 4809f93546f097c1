/*
 * Applies a fetched sync-code result. On success it clears any error, tracks the action, shows the
 * code and launches the ttl countdown. Otherwise it sets loadingState to true, tracks the result
 * code and publishes a mapped connection error.
 */
package app.di

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SyncCodeResultHandler(private val presenter: SyncCodePresenter) :
    (KeySyncCodeCallback) -> Unit {
    override fun invoke(callback: KeySyncCodeCallback) {
        handleCallback(callback)
    }

    private fun handleCallback(callback: KeySyncCodeCallback) {
        if (callback.result == ResultCode.Success) {
            presenter.errorState.value = null
            presenter.tracking.trackEvent("key_generate_sync_code_action", null, null, false)

            presenter.codeText.value = callback.code
            // The job is stored so that setVisible(false) can cancel the countdown.
            presenter.setJob(presenter.viewModelScope.launch {
                SyncCodeGenerator(presenter, callback).generate()
            })
        } else {
            presenter.loadingState.value = true

            presenter.tracking.trackEvent(
                "key_generate_sync_code_action",
                null,
                ErrorData(
                    "key_generate_sync_code_error",
                    callback.result.toString(),
                    ErrorData.ErrorCategory.NORMAL,
                    "key_generate_sync_code_failed",
                    null
                ),
                true
            )
            // Unlike the exception path, the actual result code selects the error here.
            presenter.errorState.value = ConnectionError.ErrorMapper.map(callback.result)
        }
    }
}
