/*
 * Handles an exception from a sync-code request. It sets loadingState to true, tracks the failure
 * with the exception text and publishes a generic connection error.
 */
package app.di

class SyncCodeErrorHandler(private val presenter: SyncCodePresenter) :
    (Exception) -> Unit {
    override fun invoke(it: Exception) {
        handleError(it)
    }

    private fun handleError(it: Exception) {
        presenter.loadingState.value = true

        presenter.tracking.trackEvent(
            "key_generate_sync_code_action",
            null,
            ErrorData(
                "key_generate_sync_code_error",
                it.toString(),
                ErrorData.ErrorCategory.NORMAL,
                "key_generate_sync_code_failed",
                null
            ),
            true
        )
        // An exception has no result code, so the Generic code is mapped instead.
        presenter.errorState.value = ConnectionError.ErrorMapper.map(ResultCode.Generic)
    }
}
